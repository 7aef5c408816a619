/*
 * Maps a feed's data type string to the client that loads its pages and to the kind of app bar its
 * screen shows. getMixedFeedDataClient builds a MixedFeedDataClient from the type, a request url
 * and optional extras from an earlier screen. getMixedFeedAppBarState picks a MixedFeedAppBarState
 * from the same type, whether the screen is shared, and its source. Both match the type by exact
 * string equality, and a type they don't list falls to a default branch instead of failing.
 */
package com.almerel.android.ui.home.v2.feed.mixed.util

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.home.v2.feed.mixed.data.data.AnsweredPostsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.DiscoverDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.FeedV2DataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ManageLeadsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedAppBarState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.PostsCollectionDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ProfessionalsFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchProjectsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchQnADataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchRequirementsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.UserPostsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.UserRequirementsDataClient

/**
 * Seventeen data type keys with no duplicates; most of them also name branches of
 * getMixedFeedDataClient, e.g. "new_leads" builds a ManageLeadsDataClient.
 */
val REMOVE_FOOTER_DATA_TYPES =
    listOf(
        "shop_feed",
        "hire_pros_feed",
        "sp_dashboard",
        "designs_feed",
        "data_type_recent_search",
        "professionals_feed",
        "search_professionals",
        "my_requirements",
        "user_hires_requirements",
        "user_unlock_requirements",
        "search_projects",
        "system_collection_projects",
        "my_posts_feed",
        "new_leads",
        "engaged_leads",
        "unlocked_leads",
        "hired_leads",
    )

/**
 * Builds a new client on each call. url reaches only the branches that pass it, and a type not
 * listed here, such as "content_nudge", gets a FeedV2DataClient on url.
 */
fun getMixedFeedDataClient(
    apiServices: ApiServices,
    authToken: String,
    dataType: String,
    url: String,
    feedExtraData: CommonFeedData?,
    selectedFilters: FilterRequest?,
): MixedFeedDataClient = when (dataType) {
    "discover" -> {
        // Without extras, nextPageUrl stays null and the filter is a new, empty FilterRequest, so
        // no filters are carried over; "system_collection" below builds the same client the same
        // way.
        val nextPageUrl = feedExtraData?.nextPageUrl
        val searchFilterRequest = feedExtraData?.searchFilterRequest ?: FilterRequest()
        DiscoverDataClient(apiServices, authToken, nextPageUrl, searchFilterRequest)
    }

    "system_collection" -> {
        val nextPageUrl = feedExtraData?.nextPageUrl
        val searchFilterRequest = feedExtraData?.searchFilterRequest ?: FilterRequest()
        DiscoverDataClient(apiServices, authToken, nextPageUrl, searchFilterRequest)
    }

    "search" -> {
        val nextPageUrl = feedExtraData?.nextPageUrl
        val searchFilterRequest = feedExtraData?.searchFilterRequest ?: FilterRequest()
        SearchDataClient(apiServices, authToken, nextPageUrl, searchFilterRequest)
    }

    "search_qna" -> SearchQnADataClient(apiServices, authToken)

    "category_page",
    "see_similar",
    "collection",
    -> {
        // The three keys share one client and differ only by url; paging starts at the carried
        // requestPage, or at 0 when there are no extras.
        val requestPage = feedExtraData?.requestPage ?: 0
        PostsCollectionDataClient(apiServices, url, authToken, requestPage)
    }

    "my_requirements",
    "user_hires_requirements",
    "user_unlock_requirements",
    -> UserRequirementsDataClient(apiServices, authToken, url)

    "user_posts" -> {
        // Missing extras give an empty userId and page 0, and nothing here stops a client being
        // built with them.
        val userId = feedExtraData?.userId ?: ""
        val requestPage = feedExtraData?.requestPage ?: 0
        UserPostsDataClient(apiServices, authToken, userId, requestPage)
    }

    "discover_professionals",
    "search_professionals",
    "professionals_feed",
    -> {
        ProfessionalsFeedDataClient(
            apiServices,
            authToken,
        ).also {
            // appliedFilters is set inside also, before the client is returned, so callers never
            // get it without filters; a null selectedFilters becomes an empty FilterRequest.
            it.appliedFilters = selectedFilters ?: FilterRequest()
        }
    }

    "system_collection_projects",
    "search_projects",
    -> {
        SearchProjectsDataClient(
            apiServices,
            authToken,
        ).also {
            it.appliedFilters = selectedFilters ?: FilterRequest()
        }
    }

    "all_requirements",
    "system_collection_requirements",
    "system_collection_interests",
    -> SearchRequirementsDataClient(
        apiServices,
        authToken,
        dataType,
    ).also {
        // dataType itself goes to the constructor, so this one client serves three keys; the lead
        // branch below passes url instead.
        it.appliedFilters = selectedFilters ?: FilterRequest()
    }

    "new_leads",
    "engaged_leads",
    "unlocked_leads",
    "hired_leads",
    -> ManageLeadsDataClient(
        apiServices,
        authToken,
        url,
    ).also {
        it.appliedFilters = selectedFilters ?: FilterRequest()
    }

    "answered_posts" -> AnsweredPostsDataClient(apiServices, url, authToken)

    "deeplink_feed" -> {
        // The url argument is ignored here; the request url is built from postId, which is empty
        // when extras are missing.
        val postId = feedExtraData?.postId ?: ""
        val deeplinkUrl = ApiServices.getDeeplinkPostsUrl(postId)
        FeedV2DataClient(apiServices, deeplinkUrl, authToken)
    }

    else -> FeedV2DataClient(apiServices, url, authToken)
}

private val SHOW_TOOLBAR_DATA_TYPES =
    listOf(
        "deeplink_feed",
        "discover",
        "system_collection",
        "search",
        "user_posts",
        "content_nudge",
        "mixed_feed_standalone",
        "all_requirements",
        "system_collection_requirements",
        "system_collection_interests",
        "see_similar",
        "my_posts_feed",
    )

/**
 * Branches are tried top to bottom and the first match wins, so adding "professionals_feed" to
 * SHOW_TOOLBAR_DATA_TYPES would turn its TOOLBAR_WITH_SEARCH into TOOLBAR. Example:
 * "my_requirements" with source "profile" skips its branch and ends HIDDEN; from any other source
 * it gets TOOLBAR.
 */
fun getMixedFeedAppBarState(
    dataType: String,
    isSharedScreen: Boolean,
    source: String,
) = when {
    dataType == "sp_dashboard" -> {
        MixedFeedAppBarState.SP_DASHBOARD
    }

    listOf("shop_feed", "hire_pros_feed", "designs_feed").contains(dataType) -> {
        MixedFeedAppBarState.SEARCH
    }

    SHOW_TOOLBAR_DATA_TYPES.contains(dataType) -> {
        MixedFeedAppBarState.TOOLBAR
    }

    dataType == "collection" || dataType == "category_page" -> {
        // Only show toolbar for shared collections
        if (isSharedScreen) MixedFeedAppBarState.TOOLBAR else MixedFeedAppBarState.HIDDEN
    }

    (
        dataType == "my_requirements" ||
            dataType == "user_hires_requirements" ||
            dataType == "user_unlock_requirements"
    ) && source != "profile" -> {
        MixedFeedAppBarState.TOOLBAR
    }

    dataType == "professionals_feed" ||
        dataType == "system_collection_projects" -> {
        MixedFeedAppBarState.TOOLBAR_WITH_SEARCH
    }

    else -> {
        // Reached by every type not named above, e.g. "search_qna" and all four lead types.
        MixedFeedAppBarState.HIDDEN
    }
}
