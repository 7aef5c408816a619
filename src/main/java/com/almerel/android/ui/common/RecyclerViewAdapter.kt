/*
 * Shows a list of RecyclerItems in a RecyclerView using data binding. Each item's layoutId serves
 * as its view type, and that id is inflated into a ViewDataBinding. The item then binds itself
 * into the ViewDataBinding together with the shared EventHandler. updateData replaces the whole
 * list and redraws every row.
 */
package com.almerel.android.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.common.recyclerView.RecyclerItem

class RecyclerViewAdapter(val listener: EventHandler) : RecyclerView.Adapter<BindingViewHolder>() {
    private val items = mutableListOf<RecyclerItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the layout resource id as the view type lets onCreateViewHolder inflate it
        // directly. A null layoutId throws NullPointerException.
        return getItem(position).layoutId!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        item.bind(holder.binding, position, listener)
        // Pending bindings are applied at once, so the row is measured with its new data instead
        // of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    private fun getItem(position: Int): RecyclerItem {
        return items[position]
    }

    /**
     * The items are copied into the private list, so later changes to the caller's list do not
     * reach the adapter until updateData is called again.
     */
    fun updateData(newItems: List<RecyclerItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
