/*
 * Declares the view and presenter contracts for a screen that shows a paged feed of mixed posts
 * and nudges. The View renders feed updates and the error, empty, no-internet and shimmer states,
 * and it navigates to category or post pages. The Presenter loads content, reacts to clicks,
 * scrolling, pause and ad time, exposes the current list and live data, and logs events. Presenter
 * is generic over its view, so a sub-contract can bind it to a richer view type.
 */
package com.almerel.android.ui.discover.mvp

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.feed.NudgeCategoryTag
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.livedata.BasePostLiveData

interface ContentMvp {

    /**
     * Interface for the view that will display the list of posts
     */
    interface View {
        fun initViews()
        fun notifyDataUpdate(newFeed: List<MixedFeedBase>?)
        fun showError(showSnackBar: Boolean)
        fun showEmptyScreen(show: Boolean, fromSearch: Boolean, title: Int)
        fun showNoInternetScreen()
        fun onSearchClick()
        fun showShimmer(show: Boolean)
        fun goToCategoryPage(url: Url)
        fun goToPostFullScreenDetail(url: Url)
    }

    /**
     * Interface for the presenter that will handle the logic for the list of posts.
     */
    interface Presenter<V : View> : com.almerel.android.base.Presenter<V> {
        /**
         * This is a suspend function, so it must be called from a coroutine. getContents takes the
         * same flags except prevSize and does not suspend.
         */
        suspend fun getPosts(
            isPagination: Boolean,
            prevSize: Int,
            showFilter: Boolean = false,
            swipeToRefresh: Boolean = false,
        )

        fun getContents(
            isPagination: Boolean,
            showFilter: Boolean,
            swipeToRefresh: Boolean
        )

        fun updateList(data: UpdateListEventData)
        fun onSearchClick()
        fun onVisibleItemsChanged(firstVisible: IntArray, lastVisible: IntArray)
        fun onPostClicked(position: Int)
        fun onSinglePostClicked(position: Int)
        fun handleError()
        fun handleEmptyScreen(show: Boolean)
        /**
         * getContentList may return null, while getContentSize always returns an Int.
         */
        fun getContentList(): List<MixedFeedBase>?
        fun getContentSize(): Int
        fun onClickNudgeItem(position: Int, itemPosition: Int)
        fun onClickRelatedPage(nudgeId: String, position: Int, tag: NudgeCategoryTag)
        fun getFeedData(): BasePostLiveData?
        fun logSearchClicked()
        fun logBackClicked()
        fun forceRefresh()
        fun logNudgeShown(id: String, position: Int)
        fun isUserOnboarded(): Boolean
        fun isPostViewCountEnable(): Boolean
        fun onPause()
        fun onMoreClicked()
        fun onAdTimeSpent(data: MixedFeedBase, position: Int, timeInMS: Long)
    }
}
