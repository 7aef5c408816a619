/*
 * Binds one category row that can expand into a nested list of its suggested tags. The nested list
 * reuses CategoryListAdapter with extra left padding, so the same holder renders both levels. Row
 * clicks either select the category or, once it is selected, ask the listener to show its
 * sub-categories.
 */
package com.almerel.android.ui.addcategory.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.almerel.android.databinding.CategoryItemBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimension
import com.almerel.android.domain.model.categories.CategoryTag
import com.almerel.android.ui.addcategory.adapter.CategoryListAdapter
import com.almerel.android.ui.addcategory.listeners.CategoryItemListener
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class CategoryItemViewHolder(
    val binding: CategoryItemBinding,
    private val addExtraLeftPadding: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Theme colors and padding are resolved once per holder, not on every bind.
     */
    private val textActive = getColor(binding.root.context, R.attr.typography_primary)
    private val textInactive = getColor(binding.root.context, R.attr.typography_title)
    private val subCategoryPadding =
        binding.root.context.getDimension(R.attr.spacing_16x).toInt()

    fun bind(item: CategoryTag, position: Int, itemBg: Int, listener: CategoryItemListener) {
        binding.run {
            // Only the left padding changes. The other sides keep their current values.
            if (addExtraLeftPadding) {
                categoryTv.setPadding(subCategoryPadding,categoryTv.paddingTop,
                    categoryTv.paddingRight,categoryTv.paddingBottom)
            }
            categoryTv.setTextColor(if (item.isSelected) textActive else textInactive)
            categoryTv.text = item.title

            // Both conditions must hold, so a flag with null tags still hides the list.
            if (item.showSubCategories && item.suggestedTags != null) {
                subCategoriesList.makeVisible()
                subCategoriesList.run {
                    layoutManager = LinearLayoutManager(
                        binding.root.context, LinearLayoutManager.VERTICAL, false
                    )
                    // A fresh adapter is built on each bind. It shares the caller's listener, so
                    // nested clicks reach the same handler.
                    adapter = CategoryListAdapter(
                        null,
                        addExtraLeftPadding = true,
                        listener = listener
                    ).apply {
                        submitList(item.suggestedTags)
                    }
                    // to avoid blink effect
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // Keeps the inner list from scrolling on its own inside the outer list.
                    isNestedScrollingEnabled = false
                }
            } else {
                subCategoriesList.makeGone()
            }
            root.apply {
                setOnClickListener {
                    // An unselected row reports a selection. A selected row with tags asks to show
                    // its sub-categories by position. A selected row without tags does nothing.
                    if (!item.isSelected) {
                        listener.onClickCategoryItem(item)
                    } else {
                        if (item.suggestedTags != null) {
                            listener.showSubCategories(position)
                        }
                    }
                }
                // The background comes from the caller per row.
                setBackgroundResource(itemBg)
            }
        }
    }

}
