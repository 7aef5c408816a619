/*
 * Holds a tag with nested suggested tags of the same type; all three flags default to false.
 */
package com.almerel.android.domain.model.categories

data class CategoryTag(
    val id: String?,
    val title: String?,
    val suggestedTags: List<CategoryTag>?,
    val type: TagType,
    val isPlaceHolder: Boolean = false,
    val isSelected:Boolean = false,
    val showSubCategories:Boolean = false
)
