/*
 * Feeds a list of SubCategory items to a RecyclerView, inflating either the single-selection or
 * the multi-selection row layout according to the adapter's current selection type. Both holder
 * classes share one bind path. That path hands the item, the adapter's listener and the row
 * position to the data-binding layout, then runs pending bindings at once so the row is current
 * before it is drawn.
 */
package com.almerel.android.ui.common.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.network.model.search.SubCategory

class FilterSubCategoryAdapter(
    val filters: List<SubCategory>,
    var type: SelectionType,
    val listener: FilterListener
) : RecyclerView.Adapter<FilterSubCategoryAdapter.BaseFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFilterViewHolder {
        // The layout is chosen from type when a holder is created, so a later change of type
        // affects only holders created afterwards, and existing holders keep their layout.
        return when (type) {
            SelectionType.SINGLE -> {
                SingleSelectionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.search_single_selection_item, parent, false
                    )
                )
            }
            else -> {
                MultiSelectionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.search_multi_selection_item, parent, false
                    )
                )
            }
        }
    }

    /**
     * Returns the default, so every row shares one view type and a holder of either class can be
     * recycled for any position.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseFilterViewHolder, position: Int) {
        holder.bind(filters[position])
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    /**
     * Only stores the new type and makes no notify call, so the caller decides when rows are
     * recreated.
     */
    fun updateSelectionType(type: SelectionType) {
        this.type = type
    }


    inner class SingleSelectionViewHolder(viewDataBinding: ViewDataBinding) :
        BaseFilterViewHolder(viewDataBinding)

    inner class MultiSelectionViewHolder(viewDataBinding: ViewDataBinding) :
        BaseFilterViewHolder(viewDataBinding)

    open inner class BaseFilterViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubCategory) {
            // Generated binding variable ids for the item, the listener and the position
            binding.setVariable(BR.filter, item)
            binding.setVariable(BR.listener, listener)
            // adapterPosition is read at bind time, so the binding keeps the position current when
            // this row was last bound.
            binding.setVariable(BR.pos, adapterPosition)
            binding.executePendingBindings()
        }
    }
}
