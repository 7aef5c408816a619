/*
 * RecyclerView adapter that shows a fixed list of RecyclerItem objects as data-bound rows. Each
 * item's itemType is its view type, and viewMap turns that type into the layout to inflate. When a
 * row is bound, the item fills in its own binding and gets the shared listener.
 */
package com.almerel.android.ui.common.engagment.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.common.BindingViewHolder

import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.common.recyclerView.RecyclerItem

class EngagementAdapter(
    private val items: List<RecyclerItem>,
    private val viewMap: Map<Int, Int>,
    private val listener: EventHandler
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * itemType must be set on every item, because a null value throws here through the not-null
     * assertion.
     */
    override fun getItemViewType(position: Int) = getItem(position = position).itemType!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewMap needs an entry for every item type in the list, or the lookup throws.
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                viewMap[viewType]!!,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position = position).bind(holder.binding, position, listener)
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        holder.binding.executePendingBindings()
    }

    private fun getItem(position: Int): RecyclerItem {
        return items[position]
    }
}
