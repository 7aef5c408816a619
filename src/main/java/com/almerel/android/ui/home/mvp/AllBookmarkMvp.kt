/*
 * Presenter and View contract for a collection feed of MixedFeedBase posts. The presenter is first
 * given a user, collection and tab through setRequestParams, then fetches, pages through an
 * InfiniteLoadFacilitator and handles post clicks. The view receives whole feed lists, collection
 * details and empty or error states.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.util.feed.InfiniteLoadFacilitator

class AllBookmarkMvp {

    interface Presenter : com.almerel.android.base.Presenter<View> {

        /**
         * A Kotlin override cannot declare its own default, so a call through this interface
         * without an argument always passes false.
         */
        fun fetchBookmarks(isLoadMore: Boolean = false)

        fun setRequestParams(userId: String?, collectionId: String?, tabId: Int?, tabUrl: String?)

        fun getPosts(): List<MixedFeedBase>

        fun getPostSize(): Int

        fun getLoadFacilitator(): InfiniteLoadFacilitator

        fun isPostViewCountEnable() : Boolean

        fun onPostClicked(position: Int)
    }

    interface View {

        fun initViews()

        fun sendCollectionDetails(data: CollectionTabLoadData)

        fun emptyScreen(show: Boolean)

        fun showErrorScreen()

        fun notifyDataUpdate(newFeed : List<MixedFeedBase>)

        fun showPost(position: Int,param: ArrayList<UrlParam>)

        fun showDetailRates(url: Url)

    }

}
