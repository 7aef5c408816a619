/*
 * Binds the list header: a title that depends on sort mode, plus a removable chip for each
 * selected category. Chips are rebuilt on every bind. Closing one reports its list index through
 * chipCloseClick, so the caller maps the index back to a category.
 */
package com.almerel.android.ui.addcategory.viewholders

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.AddCategoryHeaderBinding
import com.almerel.android.databinding.SelectedCategoryChipBinding
import com.almerel.android.ui.addcategory.adapter.HeaderState
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class SelectedItemsViewHolder(
    val binding: AddCategoryHeaderBinding,
    private val chipCloseClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)
    fun bind(state: HeaderState.HeaderSelectedCategories, isSorted: Boolean) {
        // The destructuring order follows HeaderSelectedCategories' components: the selected list
        // first, then the title flag.
        val (selectedCategory, showText) = state
        // A sorted list shows the suggested title, and any other list shows the all-categories
        // title.
        if (isSorted)
            binding.categoryTitle.setText(R.string.suggested_categories)
        else
            binding.categoryTitle.setText(R.string.all_categories)
        // GONE rather than INVISIBLE, so a hidden title frees its space.
        val titleVisibility = if (showText) View.VISIBLE else View.GONE
        binding.categoryTitle.visibility = titleVisibility
        binding.categoriesChipGroup.run {
            // Removal comes first because the holder may still carry chips from a previous bind.
            removeAllViews()
            if (!selectedCategory.isNullOrEmpty()) {
                makeVisible()
                selectedCategory.let { list ->
                    list.forEachIndexed { index, category ->
                        addView(
                            SelectedCategoryChipBinding.inflate(
                                inflater,
                                this,
                                false
                            ).apply {
                                root.apply {
                                    // The index is the chip's position in this list. For example,
                                    // closing the first chip reports 0.
                                    setOnCloseIconClickListener { chipCloseClick(index) }
                                    this.text = category.title
                                }
                            }.root
                        )
                    }
                }
            } else {
                // A null or empty selection hides the whole chip group.
                binding.categoriesChipGroup.makeGone()
            }
        }
    }
}
