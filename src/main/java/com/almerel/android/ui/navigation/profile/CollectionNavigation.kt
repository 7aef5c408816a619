/*
 * Turns a saved collection's details into a COLLECTIONS Url for the deep-link layer. It returns
 * only the Url and leaves building and starting the Intent to the caller.
 */
package com.almerel.android.ui.navigation.profile

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.save.SavedCollectionDetails

class CollectionNavigation {

    companion object {

        fun getSavedCollectionNavigation(
            userId: String?,
            collectionTabId: String,
            savedData: SavedCollectionDetails
        ): Url {
            // id is the userId, which may be null, and the source param is "bookmark_saved" no
            // matter which screen calls this; the receiver must read the param keys with the same
            // spelling, "collection name" included.
            return Url(
                id = userId,
                type = UrlType.COLLECTIONS,
                params = listOf(
                    UrlParam("collection_id", savedData.id),
                    UrlParam("collection name", savedData.collectionName),
                    UrlParam("creator_name", savedData.creatorName),
                    UrlParam("post_count", savedData.postCount),
                    UrlParam("bundle_tab_id", collectionTabId),
                    UrlParam("source", "bookmark_saved")
                )
            )
        }
    }

}
