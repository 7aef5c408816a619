/*
 * Binds a header shown when the category search finds nothing. It may offer one tappable text
 * suggestion and a removable chip for each category already selected. The suggestion text and the
 * index of a closed chip go back to the caller through the two lambdas.
 */
package com.almerel.android.ui.addcategory.viewholders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.CategoryMissingItemBinding
import com.almerel.android.databinding.SelectedCategoryChipBinding
import com.almerel.android.ui.addcategory.adapter.HeaderState
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class CategoryNoItemViewHolder(
    val binding: CategoryMissingItemBinding,
    val onClick: (String) -> Unit,
    val chipCloseClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)
    fun bind(state: HeaderState.HeaderNoCategory, position: Int) {
        // The destructuring order follows HeaderNoCategory's components: suggestion text first,
        // then the selected list.
        val (chip, selectedCategory) = state
        // A null or blank suggestion hides the text view completely.
        if (!chip.isNullOrBlank()) {
            binding.categoryTv.makeVisible()
            binding.categoryTv.text = chip
            // The suggestion text itself is passed back.
            binding.categoryTv.setOnClickListener { onClick(chip) }
        } else {
            binding.categoryTv.makeGone()
        }
        binding.categoriesChipGroup.run {
            // This clears chips left over from an earlier bind of this recycled holder.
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
                                    // The close callback gets the chip's list index. For example,
                                    // closing the third chip sends 2.
                                    setOnCloseIconClickListener { chipCloseClick(index) }
                                    this.text = category.title
                                }
                            }.root
                        )
                    }
                }
            } else {
                // A null or empty selection hides the chip group.
                binding.categoriesChipGroup.makeGone()
            }
        }

    }


}
