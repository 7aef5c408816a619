/*
 * Callback for opening a chat channel, given its block state, the other user, and an optional
 * opening message and source.
 */
package com.almerel.android.senbird.ui

import com.almerel.android.senbird.domain.model.PreviewMessage

interface SendBirdActionListener {

    fun onClickOnChannel(
        channelUrl: String,
        isBlocked: Boolean,
        otherUserId: String,
        name: String,
        initialMessage: PreviewMessage? = null,
        source: String? = null,
    )

}
