/*
 * Passes the nullable expanding flag straight to the fragment's handleSheetAnimation, null
 * included.
 */
package com.almerel.android.ui.post.fullscreen

class SheetAnimationHandler(private val fragment: PostFullscreenFragment) : Function1<Boolean?, Unit> {
    override fun invoke(isExpanding: Boolean?) {
        fragment.handleSheetAnimation(isExpanding)
    }
}
