/*
 * A feed cell for the mixed_feed_post_nudge_layout resource. It gives its FeedAsyncUiCell base
 * that layout id and a way to bind a view of it.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedPostNudgeLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class PostNudgeAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedPostNudgeLayoutBinding>(context) {


    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_post_nudge_layout
    }

    init {
        // The cell fills its parent's width and sizes its height to its content. This is set once,
        // when the cell is built.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun initBinding(view: View): MixedFeedPostNudgeLayoutBinding {
        return MixedFeedPostNudgeLayoutBinding.bind(view)
    }

}
