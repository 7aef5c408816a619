package com.almerel.android.ui.post.fullscreen

// Forwards media height updates to PostFullscreenFragment.handleMediaHeight.
private class HandleMediaHeightFunction(
    private val receiver: PostFullscreenFragment,
) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        // Null is forwarded as is; the fragment must handle it.
        receiver.handleMediaHeight(p1)
    }
}
