/*
 * Shows the footer rows below the mixed feed. A FeedFinished item gets the finished layout, and
 * any other item gets the pagination-loading spinner. setData passes the list to submitList, which
 * diffs it with footerDiffCallback. The view type chosen in getItemViewType is all a row reflects,
 * because binding does nothing.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.MixedFeedFinishedLayoutBinding
import com.almerel.android.databinding.MixedFeedPaginationLoadingLayoutBinding
import com.almerel.android.ui.home.v2.feed.mixed.data.FeedFinished
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedFooterData

/**
 * Footer rows are objects, so each row is the same item, with the same content, only as itself.
 */
private val footerDiffCallback = object : DiffUtil.ItemCallback<MixedFeedFooterData>() {
    override fun areItemsTheSame(oldItem: MixedFeedFooterData, newItem: MixedFeedFooterData) = oldItem == newItem
    override fun areContentsTheSame(oldItem: MixedFeedFooterData, newItem: MixedFeedFooterData) = oldItem == newItem
}

class MixedFeedFooterAdapter : ListAdapter<MixedFeedFooterData, MixedFeedFooterAdapter.MixedFeedFooterViewHolder>(footerDiffCallback) {
    /**
     * getItemViewType and onCreateViewHolder must agree on these values. Any type other than 1,
     * such as 0, falls to the loading layout.
     */
    private val FEED_FINISHED_VIEW_TYPE = 1
    private val FEED_LOADING_VIEW_TYPE = 0

    abstract class MixedFeedFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LoadingNextPageViewHolder(binding: MixedFeedPaginationLoadingLayoutBinding) : MixedFeedFooterViewHolder(binding.root)

    class FeedFinishedViewHolder(binding: MixedFeedFinishedLayoutBinding) : MixedFeedFooterViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MixedFeedFooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FEED_FINISHED_VIEW_TYPE -> FeedFinishedViewHolder(MixedFeedFinishedLayoutBinding.inflate(inflater, parent,false))
            else -> LoadingNextPageViewHolder(MixedFeedPaginationLoadingLayoutBinding.inflate(inflater, parent,false))
        }
    }

    /**
     * Matching FeedFinished uses equality, so every other MixedFeedFooterData value maps to the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        FeedFinished -> FEED_FINISHED_VIEW_TYPE
        else -> FEED_LOADING_VIEW_TYPE
    }

    /**
     * Both footer layouts are static, so a recycled holder needs no rebinding.
     */
    override fun onBindViewHolder(holder: MixedFeedFooterViewHolder, position: Int) {}

    fun setData(newData: List<MixedFeedFooterData>?) {
        // Passing null empties the footer, as ListAdapter treats a null list as empty.
        submitList(newData)
    }
}
