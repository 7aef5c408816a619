package com.almerel.android.videoplayer.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class CustomPlayerView
    /**
     * Player view that notifies a one-shot callback
     * when its player is removed
     */
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null
    ) : StyledPlayerView(context, attributeSet) {
    private var onPlayerRemoved: (() -> Unit)? = null

    fun setOnPlayerRemovedCallback(onPlayerRemoved: () -> Unit) {
        this.onPlayerRemoved = onPlayerRemoved
    }

    private fun removeOnPlayerRemovedCallback() {
        this.onPlayerRemoved = null
    }

    /**
     * If previously player was set to playerView and in
     * the newly setPlayer trigger if player is set null
     * the previous player is removed from the playerView
     * this action is notified through the callback,
     * which is then cleared
     */
    override fun setPlayer(player: Player?) {
        // this.player still holds the old player here, so this check must run before
        // super.setPlayer replaces it. It counts as a removal only when a non-null player is
        // swapped for null.
        val isPlayerRemoved = onPlayerRemoved != null && this.player != null && player == null
        super.setPlayer(player)

        if (isPlayerRemoved) {
            onPlayerRemoved?.invoke()
            // Cleared after invoking, so the callback fires at most once. It must be set again to
            // hear the next removal.
            removeOnPlayerRemovedCallback()
        }
    }
}
