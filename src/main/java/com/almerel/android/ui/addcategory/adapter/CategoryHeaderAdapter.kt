/*
 * Shows a one-row RecyclerView header whose layout follows a HeaderState. A no-category state gets
 * a CategoryNoItemViewHolder and any other state gets a SelectedItemsViewHolder. Clicks from
 * either holder go to the CategoryItemListener. The state and the sorted flag are changed through
 * update methods, and each update redraws the whole list.
 */
package com.almerel.android.ui.addcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.AddCategoryHeaderBinding
import com.almerel.android.databinding.CategoryMissingItemBinding
import com.almerel.android.ui.addcategory.listeners.CategoryItemListener
import com.almerel.android.ui.addcategory.viewholders.CategoryNoItemViewHolder
import com.almerel.android.ui.addcategory.viewholders.SelectedItemsViewHolder

/**
 * View type ids compared in getItemViewType and onCreateViewHolder.
 */
const val VIEW_TYPE_NO_CATEGORY = 1901
const val VIEW_TYPE_SELECTED_CATEGORY = 1902

class CategoryHeaderAdapter(
    state: HeaderState,
    private val listener: CategoryItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to the selected-items holder on bind and set through updateTitleText.
     */
    private var isSorted = false
    private var headerState: HeaderState = state

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return if(viewType == VIEW_TYPE_NO_CATEGORY) {
            CategoryNoItemViewHolder(
                binding = CategoryMissingItemBinding.inflate(layoutInflater,parent,false),
                onClick = { listener.onClickAddCategory(it) },
                chipCloseClick = { listener.onClickCloseSelectedItem(it) }
            )
        } else {
            SelectedItemsViewHolder(
                binding = AddCategoryHeaderBinding.inflate(layoutInflater,parent,false),
                chipCloseClick = { listener.onClickCloseSelectedItem(it) }
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one type, since there is only one row.
        return if (headerState is HeaderState.HeaderNoCategory)
            VIEW_TYPE_NO_CATEGORY
        else
            VIEW_TYPE_SELECTED_CATEGORY
    }

    override fun getItemCount()= 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only when the holder kind and the state match; on a mismatch the holder is left as
        // it was.
        if (holder is CategoryNoItemViewHolder && (headerState is HeaderState.HeaderNoCategory)) {
            holder.bind(headerState as HeaderState.HeaderNoCategory, position)
        }
        if (holder is SelectedItemsViewHolder && (headerState is HeaderState.HeaderSelectedCategories)) {
            holder.bind(headerState as HeaderState.HeaderSelectedCategories, isSorted)
        }
    }

    fun updateHeaderState(state: HeaderState) {
        headerState = state
        // A full refresh is needed because the view type itself can change with the state.
        notifyDataSetChanged()
    }

    fun updateTitleText(isSorted: Boolean) {
        this.isSorted = isSorted
        notifyDataSetChanged()
    }
}
