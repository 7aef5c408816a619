/*
 * Gives the generic feed cell base the promoted post row's layout and its generated binding, and
 * sizes the cell to fill its parent's width.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedPromotedPostLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

/**
 * Pre-inflatable cell of the promoted post row, built like ImageFeedAsyncUiCell.
 */
class PromotedFeedAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedPromotedPostLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_promoted_post_layout
    }

    /**
     * The generated bind only looks up child views by id, so the view must come from the layout
     * named above.
     */
    override fun initBinding(view: View): MixedFeedPromotedPostLayoutBinding {
        return MixedFeedPromotedPostLayoutBinding.bind(view)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
