/*
 * Binds one parent-category tile with a caller-chosen shape color, title, thumbnail and a count
 * badge of selected children. Tapping the tile hands the whole item to the listener.
 */
package com.almerel.android.ui.addcategory.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FollowCategoriesRvItemBinding
import com.almerel.android.domain.model.categories.ParentCategoryItem
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemListener
import com.almerel.android.util.loadSearchThumbnailImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class CategoriesParentItemViewHolder(
    val binding: FollowCategoriesRvItemBinding,
    private val itemsListener: FollowCategoriesItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ParentCategoryItem, color: Int) {

        binding.catergoryShape.setColor(color)
        binding.count.run {
            // The badge shows only for a positive count. For example, 3 shows "3", and 0 hides it
            // and frees its space.
            if (item.selectedCount > 0) {
                makeVisible()
                text = item.selectedCount.toString()
            } else {
                makeGone()
            }
        }
        binding.title.text = item.title
        loadSearchThumbnailImageUrl(item.imgLink, binding.image)
        // The whole item is passed, not just an id.
        binding.root.setOnClickListener {
            itemsListener.onClickParentAt(item)
        }

    }
}
