/*
 * Async-inflated feed cell that wraps the mixed feed generic video nudge layout and builds its
 * binding from the inflated view. It sets no layout params of its own, unlike the explore and
 * image feed cells.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedGenericVidoeNudgeLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class GenericVideoAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedGenericVidoeNudgeLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_generic_vidoe_nudge_layout
    }

    override fun initBinding(view: View): MixedFeedGenericVidoeNudgeLayoutBinding {
        return MixedFeedGenericVidoeNudgeLayoutBinding.bind(view)
    }
}
