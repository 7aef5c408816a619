/*
 * Passes a nullable Boolean, null included, straight to the fragment's handleBottomSheet.
 */
package com.almerel.android.ui.post.fullscreen

class BottomSheetHandler(private val fragment: PostFullscreenFragment) : Function1<Boolean?, Unit> {
    override fun invoke(showSheet: Boolean?) {
        fragment.handleBottomSheet(showSheet)
    }
}
