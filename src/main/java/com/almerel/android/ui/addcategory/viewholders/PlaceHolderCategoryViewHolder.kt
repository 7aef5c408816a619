package com.almerel.android.ui.addcategory.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ShimmerCategoryItemBinding

/**
 * A shimmering row shown in place of a category while the list loads.
 */
class PlaceHolderCategoryViewHolder(
    val binding: ShimmerCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root)
