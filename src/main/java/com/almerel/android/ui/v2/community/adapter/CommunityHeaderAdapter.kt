/*
 * Shows at most one header row with requirement data above community content.
 * `submitRequirementHeader` stores the data wrapped in a `CommunityRequirementHeader`, or clears
 * it, and then refreshes the list. This makes `getItemCount` switch between 1 and 0. Binding
 * styles the requirement layout root, sets its section visibility flags and attaches the widget
 * click listener.
 */
package com.almerel.android.ui.v2.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.RequirementLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.v2.community.model.CommunityHeader
import com.almerel.android.ui.v2.community.model.CommunityRequirementHeader

class CommunityHeaderAdapter(val listener: RequirementsWidgetClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null value means no header row exists; it is the only state this adapter keeps.
     */
    private var headerData: CommunityHeader? = null

    inner class CommunityRequirementsHeaderViewHolder(val binding: RequirementLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RequirementData) {
            // The data is split by destructuring into its header info and its requirement list.
            val (requirementHeaderData, requirementList) = data
            binding.root.apply {
                // Alpha 60 tints the theme fill colour. The same colour goes to both the root
                // background and the inner container so they match.
                val colorWithAlpha = getColorWithAlpha(getColor(context, R.attr.fill_theme_primary_10), 60)
                setBackgroundColor(colorWithAlpha)
                showRequirementsHeaderInfo(requirementHeaderData)
                showRequirementsList(requirementList, true)
                setContainerBg(colorWithAlpha)
                setInfoHeaderVisibility(false)
                setPostButtonVisibility(true)
                setPostedByVisibility(true)
                setWidgetClickListener(listener)
                show()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return CommunityRequirementsHeaderViewHolder(
            binding = RequirementLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only a `CommunityRequirementHeader` is bound. Any other `CommunityHeader` subtype leaves
        // the holder as inflated.
        val header = headerData as? CommunityRequirementHeader
        if (holder is CommunityRequirementsHeaderViewHolder && header != null) {
            holder.bind(header.data)
        }
    }

    override fun getItemCount(): Int {
        // The count is 1 when a header is stored and 0 when it is not.
        return if (headerData != null) 1 else 0
    }

    fun submitRequirementHeader(data: RequirementData?) {
        headerData = if (data == null) null else CommunityRequirementHeader(data)
        // A full refresh is used because the row count can jump between 0 and 1 on each submit.
        notifyDataSetChanged()
    }
}
