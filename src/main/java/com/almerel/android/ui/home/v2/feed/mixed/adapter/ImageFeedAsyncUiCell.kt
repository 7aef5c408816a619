/*
 * Async-inflated feed cell for the mixed feed image post layout, with its binding created from the
 * inflated view through MixedFeedImagePostLayoutBinding.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedImagePostLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class ImageFeedAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedImagePostLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_image_post_layout
    }

    override fun initBinding(view: View): MixedFeedImagePostLayoutBinding {
        return MixedFeedImagePostLayoutBinding.bind(view)
    }

    /**
     * Match-parent width makes the image post span its container, unlike the explore cells here,
     * which wrap their content.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
