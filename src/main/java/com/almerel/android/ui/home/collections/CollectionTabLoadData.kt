/*
 * Holds one tab's load details, with the post-present flag defaulting to false.
 */
package com.almerel.android.ui.home.collections

data class CollectionTabLoadData(
    val collectionName: String,
    val creatorName: String,
    val deeplink: String,
    val tabId: Int,
    val isPostPresent: Boolean = false
)
