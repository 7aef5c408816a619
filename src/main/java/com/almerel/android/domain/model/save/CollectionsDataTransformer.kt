/*
 * Turns a nullable list of network bookmark collections into SaveCollectionData items through one
 * companion method, producing one item per input element in the same order.
 */
package com.almerel.android.domain.model.save

import com.almerel.android.network.model.bookmark.BookmarkCollection

class CollectionsDataTransformer {
    companion object {
        fun getTransformCollectionList(response: List<BookmarkCollection>?): List<SaveCollectionData> {
            val list: MutableList<SaveCollectionData> = mutableListOf()
            // Null and empty input both return a new empty list, never null.
            if (response.isNullOrEmpty()) return list
            for (item in response) {
                // Only the first thumbnail becomes the collection image, and a missing or empty
                // thumbnail list gives null.
                list.add(
                    SaveCollectionData(
                        id = item.id,
                        creatorName = item.creatorName,
                        collectionName = item.name,
                        postCount = item.totalCount,
                        collectionImage = item.thumbnails?.firstOrNull()
                    )
                )
            }
            return list
        }
    }
}
