/*
 * Async-inflated feed cell for the mixed feed grid item layout, created or reused by
 * GenericItemsListAdapter for each grid item.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.content.Context
import android.view.View
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedGridItemLayoutBinding
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell

class GridItemAsyncUiCell(context: Context) :
    FeedAsyncUiCell<MixedFeedGridItemLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.mixed_feed_grid_item_layout
    }

    override fun initBinding(view: View): MixedFeedGridItemLayoutBinding {
        return MixedFeedGridItemLayoutBinding.bind(view)
    }
}
