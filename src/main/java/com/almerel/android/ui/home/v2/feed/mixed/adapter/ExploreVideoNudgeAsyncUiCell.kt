/*
 * Async-inflated feed cell holding the explore post layout with a video stub, which
 * ExplorePostHorizontalListAdapter uses for its video view type. Its binding is built from the
 * inflated view.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.ExplorePostItemBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class ExploreVideoNudgeAsyncUiCell(context: Context) :
    FeedAsyncUiCell<ExplorePostItemBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.explore_post_item
    }

    override fun initBinding(view: View): ExplorePostItemBinding {
        return ExplorePostItemBinding.bind(view)
    }

    /**
     * Wrap-content params leave the width to the adapter, which sets the video container's size on
     * bind.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
