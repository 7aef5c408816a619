/*
 * Binds a parent category cell. It sets the title, sends taps to the listener and loads the
 * thumbnail with the placeholder drawable. When both the selected and unselected drawables were
 * supplied, it also draws a selection background behind the thumbnail.
 */
package com.almerel.android.ui.common.category.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import com.almerel.android.databinding.MixedFeedGridItemLayoutBinding
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.listener.CategoryItemListener
import com.almerel.android.ui.customeviews.RoundedCornerImageView
import com.almerel.android.util.loadMixedFeedImage

class AllCategoryParentViewHolder(
    val binding: MixedFeedGridItemLayoutBinding,
    val listener: CategoryItemListener,
    private val selectedBg: Drawable? = null,
    private val unSelectedBg: Drawable? = null,
    private val placeHolderBg: Drawable? = null
) : BaseCategoryViewHolder<ParentCategoryItem>(binding.root) {
    override fun bind(item: ParentCategoryItem) {
        binding.apply {
            title.text = item.title
            root.setOnClickListener {
                listener.onClickCategoryParentItem(item)
            }
            thumbnail.loadMixedFeedImage(item.thumbnail, placeHolderBg)

            // If either drawable is null, the background is left untouched, so a recycled
            // thumbnail keeps whatever background it had.
            if (selectedBg != null && unSelectedBg != null)
                handleItemBackground(item.selected, thumbnail, selectedBg, unSelectedBg)
        }
    }

    private fun handleItemBackground(
        isSelected: Boolean,
        thumbnail: RoundedCornerImageView,
        drawableSelected: Drawable,
        drawableUnSelected: Drawable
    ) {
        // The fade from the unselected to the selected drawable runs only for a selected item
        // whose thumbnail has no background yet. Every other case, including a selected item that
        // already has one, clears the background.
        if (isSelected && thumbnail.background == null) {
            val transitionDrawable =
                TransitionDrawable(arrayOf(drawableUnSelected, drawableSelected))
            // The argument is the fade length in milliseconds.
            transitionDrawable.startTransition(300)
            thumbnail.background = transitionDrawable
        } else {
            thumbnail.background = null
        }
    }
}
