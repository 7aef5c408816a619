/*
 * Supplies the discover-post feed to the shared feed screen by overriding only setup and page
 * fetching, while everything else comes from SharedFeedsPresenter. initFeedData builds fresh
 * paging state and gets a feed live-data object from DiscoverPostLiveDataMap. Each runServiceCall
 * then reads the page and seed from that object's InfiniteLoadFacilitator and posts them to the
 * discover endpoint. It stores the returned seed for the next request and converts the posts into
 * dynamic feed items. Because runServiceCall reads feedLiveData, initFeedData has to run first.
 */
package com.almerel.android.ui.sharedfeed.presenter

import android.app.Application

import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.dto.feed.toDynamicFeedItemsFromPost
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.sharedfeed.component.SharedFeedEventsHelper
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * All injected dependencies, chosen by the Named qualifiers for the UI and IO contexts, the
 * application and the app-wide coroutine scope, are forwarded to SharedFeedsPresenter.
 */
class SharedCommonFeedPresenter @Inject constructor(
    @Named("UI") uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    urlResolver: UrlResolver,
    apiServices: ApiServices,
    kvStorage: KVStorage,
    sendBirdHelper : SendBirdHelper,
    analyticsHelper: AnalyticsHelper,
    aggregatedEventsHelper: AggregatedEventsHelper,
    @Named("kolo_application") application: Application,
    @Named("app_coroutine_scope") applicationCoroutineScope: CoroutineScope,
    frcHelper: FrcHelper,
    sessionStorage: SessionStorage,
    postViewedReportHandler: PostViewedReportHandler,
    resourcesProvider: ResourcesProvider,
    eventsHelper: SharedFeedEventsHelper
) : SharedFeedsPresenter(
    uiContext, ioContext, urlResolver, apiServices,
    kvStorage, analyticsHelper, aggregatedEventsHelper, application, sendBirdHelper, applicationCoroutineScope,
    frcHelper,
    sessionStorage,
    postViewedReportHandler,
    resourcesProvider, eventsHelper
), SharedFeedMvp.CommonPresenter {

    companion object {
        private const val PAGE_SIZE = 10
    }

    override fun initFeedData() {
        val commonFeedData = presenterView?.getCommonFeedData()
        val mixedFeedBase = mutableListOf<MixedFeedBase>()
        val loadFacilitator = InfiniteLoadFacilitator()
        // If the view is gone or gives no common feed data, the source becomes "discover".
        val source = commonFeedData?.source ?: "discover"
        // Starts from an empty list and a new InfiniteLoadFacilitator, so paging begins from that
        // facilitator's defaults rather than any earlier state.
        feedLiveData = DiscoverPostLiveDataMap.get(mixedFeedBase, 0, loadFacilitator, source)
    }

    override suspend fun runServiceCall(): List<DynamicFeedDataItem> {
        val authToken = kvStorage.getString("user_access_key") ?: ""
        // If the facilitator is missing or of another type, the request uses page 0 and a null
        // seed.
        val page = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)?.page ?: 0
        val seed = (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)?.seed

        // Create the request body
        val request = DiscoverPostRequest(page, emptyList(), seed)

        // The stored access key, or an empty string when none is stored, is sent with the request.
        val response = apiServices.getDiscoverPosts(authToken, request)
        // The response seed, possibly null, overwrites the stored one. For example, the first call
        // sends a null seed and keeps the server's reply, so the next call sends that seed back.
        val feedDataResponse = response.data
        (feedLiveData.loadFacilitator.value as? InfiniteLoadFacilitator)?.seed =
            feedDataResponse?.seed

        L.trace("Discover runServiceCall")

        // A null response or a null posts list yields an empty item list rather than an error.
        return toDynamicFeedItemsFromPost(feedDataResponse?.posts ?: emptyList())
    }

    /**
     * Always reports the fixed source "discover", whatever the view's common feed data says.
     */
    override val analyticsData: Map<String, Any>
        get() {
            presenterView?.getCommonFeedData()
            return mapOf("source" to "discover")
        }

    override fun getPost(postId: String, startPosition: Long) {
    }
}
