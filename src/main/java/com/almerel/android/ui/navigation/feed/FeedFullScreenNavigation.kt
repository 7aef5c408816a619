/*
 * Converts feed parameters to and from Url objects; every builder here produces type
 * POSTS_MIXED_CANVAS. Each builder writes a data_type key and, in most cases, source,
 * start_position and request_page. getFeedFsData reads data_type back to choose which
 * CommonFeedData fields to fill. Keys and value types must match on both sides: start_position and
 * request_page are written as Int and read back with an Int cast, while ids are written as
 * strings. Params that are not excluded are passed on as RequestFilter entries to
 * FeedsTransformer.
 */
package com.almerel.android.ui.navigation.feed

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.url.getValue
import com.almerel.android.util.getSourceFromUrl

class FeedFullScreenNavigation {
    companion object {

        /**
         * Values read as String and then passed through toString become the text "null" when the
         * value is null, because Kotlin's toString on a null reference returns that text. An Int
         * cast on a value of another type throws ClassCastException.
         */
        fun getFeedFsData(url: Url?, source: String?): CommonFeedData {
            // Falls back to 0 when url is null or the stored value is null.
            val startPos = url?.getValue("start_position") as Int? ?: 0
            // keys carried as dedicated fields are not passed on as filters
            val filters =
                url?.params?.map {
                    // Each value is converted to text, so Int params such as start_position also
                    // become string filters. filters stays null when url or its params are null.
                    RequestFilter(it.key, it.value.toString())
                }
                    ?.filter {
                        // Keys such as start_position, request_page, source and next_page_url are
                        // not excluded here, so they pass through as filters.
                        it.key != "data_type" && it.key != "user_id" && it.key != "collection_id" && it.key != "q"
                    }
            // The collection, see_similar, category_page and default branches use feedSource. The
            // user_posts and search branches pass the raw source instead, which may be null.
            val feedSource = url.getSourceFromUrl(source ?: "deeplink")
            // A null url or a null data_type value goes to the else branch.
            when (url?.getValue("data_type") as String?) {
                "user_posts" -> {
                    // feed for user post
                    return CommonFeedData(
                        userId = (url?.getValue("user_id") as String?).toString(),
                        startPosition = startPos,
                        source = source,
                        requestPage = url?.getValue("request_page") as Int? ?: 0
                    )
                }

                "search" -> {
                    // The query is read from q, the same key getMixedFeedUrlForSearch writes. q is
                    // excluded from filters, so it arrives only as searchQuery.
                    return CommonFeedData(
                        startPosition = startPos,
                        source = source,
                        searchFilterRequest = FeedsTransformer.transformDiscoverToSearchFilter(
                            filters
                        ),
                        requestPage = url?.getValue("request_page") as Int? ?: 0,
                        nextPageUrl = url?.getValue("next_page_url") as String?,
                        searchQuery = (url?.getValue("q") as String?).toString()
                    )
                }

                "collection",
                "see_similar",
                "category_page",
                    -> {
                    // Reads the keys that getMixedFeedUrlForExplore writes. A null tabId stored
                    // there as "null" comes back here as that same text.
                    return CommonFeedData(
                        startPosition = startPos,
                        source = feedSource,
                        tabId = (url?.getValue("bundle_tab_id") as String?).toString(),
                        collectionId = (url?.getValue("collection_id") as String?).toString(),
                        userId = (url?.getValue("user_id") as String?).toString(),
                        requestPage = url?.getValue("request_page") as Int? ?: 0
                    )
                }

                else -> {
                    // Also handles "deeplink_feed" from getMixedFeedUrlForPost, whose "postId" key
                    // is read here as postId.
                    return CommonFeedData(
                        startPosition = startPos,
                        nextPageUrl = url?.getValue("next_page_url") as String?,
                        requestPage = url?.getValue("request_page") as Int? ?: 0,
                        source = feedSource,
                        postId = (url?.getValue("postId") as String?).toString(),
                        collectionId = (url?.getValue("collection_id") as String?).toString(),
                        searchFilterRequest = FeedsTransformer.transformDiscoverToSearchFilter(filters)
                    )
                }
            }
        }

        /**
         * Writes only source, data_type and postId. getFeedFsData sends this Url to its else
         * branch, which reads postId under this exact camel-case key.
         */
        fun getMixedFeedUrlForPost(postId: String, source: String): Url {
            val paramList = arrayListOf<UrlParam>().apply {
                add(UrlParam("source", source))
                add(UrlParam("data_type", "deeplink_feed"))
                add(UrlParam("postId", postId))
            }
            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = paramList)
        }

        fun getMixedFeedUrl(position: Int, params: ArrayList<UrlParam>): Url {
            // Appends to the caller's list in place, so the passed ArrayList itself gains the
            // start_position entry. Calling this twice with the same list adds the entry twice.
            params.add(UrlParam("start_position", position))
            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = params)
        }

        fun getMixedFeedUrl(
            position: Int,
            filterRequest: List<RequestFilter>,
            dataType: String,
            source: String?,
            searchQuery: String?,
            collectionId: String? = null,
            requestPage: Int = 0,
            adId: String? = null
        ): Url {
            val paramList = arrayListOf<UrlParam>()
            // Filters with a null key or value are dropped. The remaining ones are placed first,
            // before q, source, collection_id and the fixed keys.
            val filters = filterRequest.filter { it.key != null && it.value != null }
                .map { UrlParam(it.key!!, it.value!!) }
            paramList.addAll(filters)
            searchQuery?.run {
                paramList.add(UrlParam("q", this))
            }
            source?.run {
                paramList.add(UrlParam("source", this))
            }
            collectionId?.run {
                paramList.add(UrlParam("collection_id", this))
            }
            paramList.add(UrlParam("data_type", dataType))

            paramList.add(UrlParam("start_position", position))
            paramList.add(UrlParam("request_page", requestPage))
            // ad_id is added only when adId is non-null. getFeedFsData reads no ad_id key, so the
            // value reaches it only as one of the filters.
            adId?.let {
                paramList.add(UrlParam("ad_id", adId))
            }
            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = paramList)
        }

        fun getMixedFeedUrlForExplore(
            dataType: String,
            userId: String?,
            dataId: String?,
            tabId: Int?,
            position: Int,
            source: String,
            requestPage: Int = 0,
            tabUrl: String = ""
        ): Url {

            // The nullable userId, dataId and tabId are stored via toString, so a null is written
            // as the text "null" rather than left out. dataId is stored under the collection_id
            // key.
            val paramList = arrayListOf<UrlParam>().apply {
                add(UrlParam("source", source))
                add(UrlParam("data_type", dataType))
                add(UrlParam("user_id", userId.toString()))
                add(UrlParam("collection_id", dataId.toString()))
                add(UrlParam("bundle_tab_id", tabId.toString()))
                add(UrlParam("start_position", position))
                add(UrlParam("request_page", requestPage))
                // getFeedFsData reads no bundle_url key, so this value travels only inside the
                // filter list.
                add(UrlParam("bundle_url", tabUrl))
            }

            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = paramList)
        }

        fun getMixedFeedUrlForUserPosts(
            source: String,
            dataType: String,
            userId: String,
            position: Int,
            requestPage: Int
        ): Url {

            // When dataType is user_posts, getFeedFsData reads user_id and request_page from this
            // list.
            val paramList = listOf(
                UrlParam("source", source),
                UrlParam("data_type", dataType),
                UrlParam("user_id", userId),
                UrlParam("start_position", position),
                UrlParam("request_page", requestPage)
            )
            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = paramList)
        }

        fun getMixedFeedUrlForSearch(
            searchQuery: String,
            list: List<RequestFilter>,
            dataType: String,
            sourceSearch: String,
            nextPageUrl: String?,
            startPosition: Int
        ): Url {
            // start_position and q are always set. next_page_url is added only when non-null, and
            // filters with a null key or value are skipped.
            val paramList = arrayListOf(
                UrlParam("source", sourceSearch),
                UrlParam("data_type", dataType),
                UrlParam("start_position", startPosition),
                UrlParam("q", searchQuery),
            )
            nextPageUrl?.run {
                paramList.add(UrlParam("next_page_url", this))
            }
            list.forEach {
                if (it.key != null && it.value != null) {
                    paramList.add(UrlParam(it.key, it.value))
                }
            }
            return Url(id = null, type = UrlType.POSTS_MIXED_CANVAS, params = paramList)
        }

    }
}
