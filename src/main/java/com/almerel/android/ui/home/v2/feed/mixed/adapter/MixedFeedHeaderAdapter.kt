/*
 * Shows at most one header row above the mixed feed: a post-requirements banner whose tap goes to
 * InteractionListener.onClickHeaderAction. setData swaps the list and refreshes everything.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.PostRequirementsHeaderLayoutBinding
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.home.v2.feed.mixed.data.PostRequirements

class MixedFeedHeaderAdapter(
    private val interactionListener: InteractionListener
) : RecyclerView.Adapter<MixedFeedHeaderAdapter.BaseViewHolder>() {
    /**
     * Starts empty, so no header shows until setData is called.
     */
    private var data: List<MixedFeedHeaderData> = emptyList()

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: MixedFeedHeaderData)
    }

    /**
     * Declared inner so it can reach the adapter's interactionListener.
     */
    private inner class PostRequirementsViewHolder(private val binding: PostRequirementsHeaderLayoutBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: MixedFeedHeaderData) {
            // The listener is set on every bind, so a tap reports the item bound most recently.
            binding.postRequirement.setOnClickListener {
                interactionListener.onClickHeaderAction(data)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // There is only one view type, so viewType is ignored.
        return PostRequirementsViewHolder(PostRequirementsHeaderLayoutBinding.inflate(inflater, parent,false))
    }

    /**
     * With a count of 0 or 1, this only ever reads index 0.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(data[position])

    // Only a leading PostRequirements item is shown
    override fun getItemCount(): Int = if (data.getOrNull(0) is PostRequirements) 1 else 0

    fun setData(newData: List<MixedFeedHeaderData>) {
        data = newData
        // A full refresh is used because no diffing is done.
        notifyDataSetChanged()
    }
}
