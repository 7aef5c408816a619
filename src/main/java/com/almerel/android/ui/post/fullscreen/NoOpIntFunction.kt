package com.almerel.android.ui.post.fullscreen

// Callback that ignores its argument.
private object NoOpIntFunction : Function1<Int, Unit> {
    /**
     * Single shared instance; any Int, including zero, is ignored.
     */
    override fun invoke(p1: Int) { /* no-op */
    }
}
