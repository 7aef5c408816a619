/*
 * Shows a recent-searches nudge as a vertical list of queries inside one feed row. bind builds a
 * new LinearLayoutManager and QueriesAdapter over the data's items each time, and update repeats
 * bind whatever the payload is. Each query row reports its index in the list, together with the
 * nudge's feed position, to the shared interaction listener.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.RecentSearchItemLayoutBinding
import com.almerel.android.databinding.RecentSearchesLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedRecentSearchesNudgeData

/**
 * The user's recent search queries: a tap searches the query again, the cross removes it.
 */
class MixedFeedRecentSearchesViewHolder(
    private val binding: RecentSearchesLayoutBinding,
    private val interactionListener: InteractionListener,
) : BaseMixedFeedViewHolder<MixedFeedRecentSearchesNudgeData>(binding.root, interactionListener) {

    override fun bind(data: MixedFeedRecentSearchesNudgeData, position: Int) {
        binding.itemsList.layoutManager = LinearLayoutManager(binding.root.context)
        // A new adapter replaces the old one without diffing, so every visible query row is
        // rebound on each bind.
        binding.itemsList.adapter = QueriesAdapter(data.items, position)
    }

    override fun update(payload: Any, data: MixedFeedRecentSearchesNudgeData, position: Int) {
        bind(data, position)
    }

    /**
     * Inner so that its rows can reach the holder's interactionListener; position is the nudge's
     * feed position, captured when bind ran.
     */
    private inner class QueriesAdapter(
        private val queries: List<String>,
        private val position: Int,
    ) : RecyclerView.Adapter<QueryHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QueryHolder(RecentSearchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = queries.size

        override fun onBindViewHolder(holder: QueryHolder, index: Int) {
            holder.binding.searchQuery.text = queries[index]
            // Both clicks pass the row index captured at bind time rather than the query text.
            holder.binding.root.setOnClickListener { interactionListener.onClickNudgeItem(index, position) }
            holder.binding.remove.setOnClickListener { interactionListener.onRemoveRecentSearch(index, position) }
        }
    }

    private class QueryHolder(val binding: RecentSearchItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
