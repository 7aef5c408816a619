/*
 * Passes nullable MixedFeedPostData to the fragment's handlePriceInfo; the handler holds no state
 * beyond the fragment reference.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.ui.home.model.MixedFeedPostData

class PriceInfoHandler(private val fragment: PostFullscreenFragment) : (MixedFeedPostData?) -> Unit {
    override fun invoke(data: MixedFeedPostData?) {
        fragment.handlePriceInfo(data)
    }
}
