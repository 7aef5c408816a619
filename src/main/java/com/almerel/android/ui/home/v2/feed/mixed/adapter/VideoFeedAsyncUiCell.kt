/*
 * An asynchronously inflated feed cell for video posts: it supplies FeedAsyncUiCell with the video
 * post layout id and builds that layout's view binding.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedVideoPostLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class VideoFeedAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedVideoPostLayoutBinding>(context) {

    init {
        // The params are set at construction so the cell fills the parent's width and takes its
        // height from its content.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_video_post_layout
    }

    override fun initBinding(view: View): MixedFeedVideoPostLayoutBinding {
        return MixedFeedVideoPostLayoutBinding.bind(view)
    }
}
