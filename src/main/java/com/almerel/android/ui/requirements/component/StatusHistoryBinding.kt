/*
 * Replaces the status sheet's shimmer placeholder with either an empty-history message or a
 * vertical list of the given status entries.
 */
package com.almerel.android.ui.requirements.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.RequirementStatusSheetLayoutBinding
import com.almerel.android.ui.requirements.adapter.LeadStatusHistoryAdapter
import com.almerel.android.ui.requirements.data.SpLeadStatusHistory
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

internal fun populateStatusHistory(
    statusHistory: List<SpLeadStatusHistory>,
    binding: RequirementStatusSheetLayoutBinding,
) {
    // Empty input returns early, so the list view is never given an adapter.
    if (statusHistory.isEmpty()) {
        binding.statusHistoryShimmer.root.makeGone()
        binding.emptyTv.setText(R.string.no_status_history)
        binding.emptyTv.makeVisible()
        return
    }

    val statusHistoryAdapter = LeadStatusHistoryAdapter(statusHistory)
    with(binding.statusList) {
        // Items stack top to bottom in list order, not reversed.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = statusHistoryAdapter
    }

    // The list is shown only after its adapter is set.
    binding.statusHistoryShimmer.root.makeGone()
    binding.statusList.makeVisible()
}
