/*
 * Supplies the generic nudge layout resource and a binder for that inflated view to
 * FeedAsyncUiCell.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedGenericNudgeLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class ImageNudgeAsyncUiCell(context: Context) : FeedAsyncUiCell<MixedFeedGenericNudgeLayoutBinding>(context) {

    init {
        // Set once at construction: width matches the parent and height wraps the content.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun getLayoutId(): Int = R.layout.mixed_feed_generic_nudge_layout

    /**
     * Binds to an already inflated view instead of inflating one, so the view passed in must come
     * from the layout that getLayoutId returns.
     */
    override fun initBinding(view: View): MixedFeedGenericNudgeLayoutBinding {
        return MixedFeedGenericNudgeLayoutBinding.bind(view)
    }

}
