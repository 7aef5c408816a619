/*
 * Passes each PostActionState it receives, unchanged, to the fragment's handleActionsState method.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.post.fullscreen.data.PostActionState

class ActionsStateHandler(private val fragment: PostFullscreenFragment): (PostActionState) -> Unit {
    override fun invoke(state: PostActionState) {
        fragment.handleActionsState(state)
    }
}
