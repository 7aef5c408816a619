/*
 * Contract for a bookmark list. The presenter holds the BookmarkBase list behind getBookmarks and
 * reports changes to the view as positional events (a fetched range, an added item, a removed
 * range, a removed position), not as new lists. Clicking a bookmark yields a Url for the view to
 * open.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.bookmark.BookmarkBase
import com.almerel.android.network.model.bookmark.BookmarkCollection

class BookmarkMvp {

    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun fetchBookmarks(isLoadMore: Boolean = false)

        fun setUserId(userId: String?)

        fun getBookmarks(): List<BookmarkBase>

        fun onBookmarkClick(data: BookmarkCollection)
    }

    interface View {

        fun initViews()

        fun showEmptyScreen()

        fun showErrorScreen()

        fun showNoInternetScreen()

        fun onBookmarksFetched(start: Int, size: Int)

        fun onItemAdded(currentSize: Int)

        fun onItemRangeRemoved(start: Int, size: Int)

        fun onItemRemoved(position: Int)

        fun onBookmarkClicked(url: Url)

    }

}
