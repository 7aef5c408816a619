/*
 * Shows a fixed list of search suggestions in a RecyclerView using three row layouts. Each item's
 * SearchItemType ordinal is its view type, and onCreateViewHolder maps that value back to a
 * layout. Only history rows receive data. Header and plain suggestion rows are inflated and shown
 * as they are.
 */
package com.almerel.android.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.domain.model.SearchItemType
import com.almerel.android.domain.model.SearchSuggestionModel

/**
 * The list is read on every call and is never changed here, so it is fixed for the life of the
 * adapter. The listener is optional and is only handed to history rows.
 */
class SearchSuggestionAdapter(
    private val suggestions: List<SearchSuggestionModel>,
    val listener: SearchActions? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // HISTORY uses a data-binding layout and HEADER uses a plain layout. Every other type,
        // including any type added later, falls to the suggestion layout.
        return when {
            viewType == SearchItemType.HISTORY.ordinal -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.search_item, parent, false
                )
                SearchHistoryViewHolder(binding)
            }
            viewType == SearchItemType.HEADER.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_header_item, parent, false)
                SearchHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_suggestion_item, parent, false)
                SearchSuggestionViewHolder(view)
            }
        }
    }

    /**
     * Returns the ordinal, which is the value onCreateViewHolder compares against.
     */
    override fun getItemViewType(position: Int): Int {
        return suggestions[position].searchItemType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and suggestion holders hold no data, so binding skips them.
        if (holder is SearchHistoryViewHolder) {
            holder.bind(suggestions[position])
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    inner class SearchSuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    inner class SearchHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    inner class SearchHistoryViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchSuggestionModel) {
            binding.setVariable(BR.item, item)
            // A null listener is passed into the layout unchanged.
            binding.setVariable(BR.listener, listener)
            // Set the position in the layout
            binding.setVariable(BR.layout_pos, adapterPosition)
            // Applies the variables at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
