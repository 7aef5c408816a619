/*
 * Gives the generic feed cell base the own post row's layout and its generated binding, and sizes
 * the cell to full width with content height.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedSelfPostLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

/**
 * Pre-inflatable cell of the own post row, built like ImageFeedAsyncUiCell.
 */
class SelfPostFeedAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedSelfPostLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_self_post_layout
    }

    override fun initBinding(view: View): MixedFeedSelfPostLayoutBinding {
        return MixedFeedSelfPostLayoutBinding.bind(view)
    }

    /**
     * This runs after the base constructor; the FrameLayout params make the cell span its parent's
     * width and grow to its content's height.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
