/*
 * Holds one collection row as built by CollectionsDataTransformer, where post count and image may
 * be null.
 */
package com.almerel.android.domain.model.save

data class SaveCollectionData(
    val id: String,
    val creatorName: String,
    val collectionName: String,
    val postCount: Int?,
    val collectionImage: String?
)
