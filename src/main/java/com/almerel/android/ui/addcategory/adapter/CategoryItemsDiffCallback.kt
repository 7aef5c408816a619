package com.almerel.android.ui.addcategory.adapter

import androidx.recyclerview.widget.DiffUtil

import com.almerel.android.domain.model.categories.CategoryTag

class CategoryItemsDiffCallback : DiffUtil.ItemCallback<CategoryTag>() {
    override fun areItemsTheSame(
        oldItem: CategoryTag,
        newItem: CategoryTag
    ): Boolean {

        if (oldItem.isPlaceHolder && newItem.isPlaceHolder) {
            /**
             * Check if both old and new item are placeholder item
             * In that case return false to show shimmer animation
             */
            return false
        }

        // Items are compared by id only when both ids are non-null. Otherwise they fall back to
        // title, so equal titles match even when just one side has an id.
        return when (oldItem.id != null && newItem.id != null) {
            true -> oldItem.id == newItem.id
            else -> oldItem.title == newItem.title
        }
    }

    override fun areContentsTheSame(
        oldItem: CategoryTag,
        newItem: CategoryTag
    ): Boolean {

        if (oldItem.isPlaceHolder && newItem.isPlaceHolder) {
            /**
             * Check if both old and new item are placeholder item
             * In that case return false to show shimmer animation
             */
            return false
        }

        // Relies on CategoryTag.equals to compare the full content.
        return oldItem == newItem
    }

}
