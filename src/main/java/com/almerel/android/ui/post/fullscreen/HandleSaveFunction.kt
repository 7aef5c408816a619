/*
 * Wraps the fragment so its save handler can be registered as a function value, passing data
 * unchanged.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.common.save.SaveFlowData

// Forwards save events to PostFullscreenFragment.handleSave.
private class HandleSaveFunction(
    private val receiver: PostFullscreenFragment,
) : Function1<SaveFlowData, Unit> {
    override fun invoke(p1: SaveFlowData) {
        receiver.handleSave(p1)
    }
}
