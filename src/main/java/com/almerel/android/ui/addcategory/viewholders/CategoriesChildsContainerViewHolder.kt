/*
 * Renders one expandable block of sub-categories under a parent category. Each bind clears and
 * rebuilds a chip per child item, and each chip reports its id to the shared listener. It then
 * sets the "select all" toggle from the container's flag and points the container's notch toward
 * the side of its parent. All user actions go to FollowCategoriesItemListener rather than changing
 * the item here.
 */
package com.almerel.android.ui.addcategory.viewholders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.CategoryFollowChipsBinding
import com.almerel.android.databinding.FollowSubCategoriesRvItemBinding
import com.almerel.android.dls.layout.PointerContainerView.NotchPosition
import com.almerel.android.domain.model.categories.ChildListContainerItem
import com.almerel.android.domain.model.categories.ParentDirection
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemListener

class CategoriesChildsContainerViewHolder(
    val binding: FollowSubCategoriesRvItemBinding,
    private val itemsListener: FollowCategoriesItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChildListContainerItem) {
        // Holders are recycled, so chips from the last bound item must go first, or they would
        // pile up.
        binding.subCategoryChipList.removeAllViews()

        //Binding the sub categories list
        binding.subCategoryChipList.run {
            // One chip per child, in list order. An empty list leaves the group empty.
            item.items.forEach { subCat ->
                CategoryFollowChipsBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                ).apply {
                    // Inflated with attachToRoot false and added by hand below.
                    root.apply {
                        setChipIconVisible(false)
                        text = subCat.title
                        setOnClickListener {
                            itemsListener.onClickItemAt(subCat.id)
                        }
                        isChecked = subCat.selected
                        // Chip has no addView, so this call goes to the enclosing
                        // subCategoryChipList and adds the chip to it.
                        addView(this)
                    }
                }
            }
        }

        //Binding the container indicator options
        binding.run {
            selectAllBtn.run {
                isChecked = item.selectAll
                // The parent's title fills the placeholder in the "follow all" string.
                text = root.context.resources.getString(
                    R.string.follow_all_child_categories,
                    item.title
                )
                setOnClickListener {
                    itemsListener.onClickParentSelectAll()
                }
            }
            // Only RIGHT maps to END. Any other direction gives START.
            root.setNotchPosition(if(item.parentDirection == ParentDirection.RIGHT)
                NotchPosition.END else NotchPosition.START)
        }
    }
}
