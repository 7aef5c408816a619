/*
 * Holds one category page's fields; noOfPosts defaults to null and isFollowed to false.
 */
package com.almerel.android.domain.model.categories

data class CategoryPage(
    val id: String,
    val title: String,
    val image: String?,
    val deeplink: String,
    val noOfFollowers: Long,
    val logo: String?,
    val noOfPosts: String? = null,
    val isFollowed: Boolean = false
)
