/*
 * Common base for the category view holders, so an adapter can call bind on whichever holder a
 * view type produced.
 */
package com.almerel.android.ui.common.category.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.common.category.data.CategoryAdapterItem

abstract class BaseCategoryViewHolder<T : CategoryAdapterItem>(val itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
