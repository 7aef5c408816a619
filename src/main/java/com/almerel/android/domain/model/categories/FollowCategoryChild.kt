package com.almerel.android.domain.model.categories

data class FollowCategoryChild(
    // Sub categories id
    val id: String,
    val title: String,
    // Sub category selected or not
    val selected: Boolean,
)
