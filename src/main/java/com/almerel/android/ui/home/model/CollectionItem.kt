/*
 * Holds a collection's title, description, deeplink, image list and creator details, all nullable.
 */
package com.almerel.android.ui.home.model

data class CollectionItem(
    val id: String?,
    val title: String?,
    val desc: String?,
    val deeplink: String?,
    val images: List<String>?,
    val creatorId: String?,
    val creatorName: String?,
    val creatorProfilePic: String?
)
