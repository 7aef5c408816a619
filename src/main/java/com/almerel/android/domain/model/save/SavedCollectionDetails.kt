/*
 * Describes a saved collection whose post count, unlike SaveCollectionData's, cannot be null.
 */
package com.almerel.android.domain.model.save

data class SavedCollectionDetails(
        val id: String,
        val collectionName: String,
        val postCount: Int,
        val creatorName: String
)
