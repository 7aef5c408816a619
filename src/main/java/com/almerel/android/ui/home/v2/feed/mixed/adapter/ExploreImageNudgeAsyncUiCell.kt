/*
 * Async-inflated feed cell holding the explore image post layout, which
 * ExplorePostHorizontalListAdapter uses for its image view type. Binding comes from the inflated
 * view through the generated ExplorePostImageItemBinding.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.ExplorePostImageItemBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class ExploreImageNudgeAsyncUiCell(context: Context) :
    FeedAsyncUiCell<ExplorePostImageItemBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.explore_post_image_item
    }

    override fun initBinding(view: View): ExplorePostImageItemBinding {
        return ExplorePostImageItemBinding.bind(view)
    }

    /**
     * Wrap-content params let the adapter size the thumbnail itself instead of the cell stretching
     * to the parent.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
