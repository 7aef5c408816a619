/*
 * Loads a user's bookmark collections page by page into an in-memory list that the view renders,
 * and reports every insertion and removal by index so the view can update incrementally. Attaching
 * a view resets state and, if the stored onboarding flag is set, fetches the first page. Each
 * fetch appends a Loader placeholder and calls the API on the IO context; then, on the UI context,
 * it swaps the placeholder for the transformed results. InfiniteLoadFacilitator gates further
 * requests and supplies the page number. setUserId chooses whose bookmarks load and whether
 * analytics mark them as the viewer's own.
 */
package com.almerel.android.ui.home.presenter

import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.network.model.bookmark.BookmarkBase
import com.almerel.android.network.model.bookmark.BookmarkCollection
import com.almerel.android.network.model.bookmark.Loader
import com.almerel.android.network.transformers.BookmarkTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.mvp.BookmarkMvp
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkPresenter @Inject constructor(
    @Named("IO")
    private val ioContext: CoroutineContext,
    @Named("UI")
    private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<BookmarkMvp.View>(ioContext), BookmarkMvp.Presenter {

    /**
     * initData resets this. Its page is sent with each request, and shouldLoadFeed decides whether
     * another fetch may start.
     */
    var loadFacilitator: InfiniteLoadFacilitator = InfiniteLoadFacilitator()
    /**
     * getBookmarks returns this list by reference, so every change to it must be followed by the
     * matching view notification to keep the view's indices aligned.
     */
    internal val bookmarks: MutableList<BookmarkBase> = mutableListOf()
    private var selfProfile: Boolean = false
    private var userId: String? = null

    override fun onAttachView(presenterView: BookmarkMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initViews()
        initData()

        if (kvStorage.getBoolean("user_onboarded")) fetchBookmarks(false)
    }

    private fun initData() {
        loadFacilitator = InfiniteLoadFacilitator()

        // The size is read before clearing so the view removes exactly the old rows; for example,
        // 6 items gives onItemRangeRemoved(0, 6).
        val size = bookmarks.size
        bookmarks.clear()
        presenterView?.onItemRangeRemoved(0, size)
    }

    override fun fetchBookmarks(forceRefresh: Boolean) {
        if (forceRefresh)
            initData()
        if (!loadFacilitator.shouldLoadFeed()) return
        // The placeholder goes at the end, so its index is size - 1 right after adding.
        bookmarks.add(Loader())
        presenterView?.onItemAdded(bookmarks.size - 1)
        launch {
            try {
                // Falls back to the stored profile's id when no id was set, and caches it for
                // later pages and clicks.
                if (userId == null) {
                    userId =
                        kvStorage.getModel<User>("user_profile", User::class.java)?.id.toString()
                }
                val bookmarkResponse = apiServices.getBookmarks(
                    kvStorage.getString("user_access_key") ?: "",
                    userId.orEmpty(),
                    loadFacilitator.page
                )
                val data = bookmarkResponse.data.collections

                withContext(uiContext) {
                    removeLoadingItem()

                    // start is taken after the placeholder is removed; for example, 10 rows plus 4
                    // new ones reports onBookmarksFetched(10, 4).
                    val start = bookmarks.size
                    val bookmarkList = BookmarkTransformer.transformBookmarks(data ?: emptyList())
                    bookmarks.addAll(bookmarkList)

                    // The empty screen appears only when nothing has been loaded at all. An empty
                    // later page only updates the facilitator.
                    if (bookmarkList.isEmpty() && bookmarks.isEmpty()) {
                        presenterView?.showEmptyScreen()
                    } else {
                        presenterView?.onBookmarksFetched(start, bookmarks.size - start)
                    }
                    loadFacilitator.markFeedsLoaded(bookmarkList.size)
                }
            } catch (exception: Exception) {
                Log.getStackTraceString(exception)
                withContext(uiContext) {
                    loadFacilitator.markFeedsLoaded(0, true)
                    // Removes the last row, where the placeholder was appended, guarding against
                    // an empty list.
                    if (bookmarks.size - 1 >= 0) {
                        val lastIndex = bookmarks.size - 1
                        bookmarks.removeAt(lastIndex)
                        presenterView?.onItemRemoved(lastIndex)
                    }
                    loadFacilitator.markFeedsLoaded(0, true)
                    handleError(exception)
                }
            }
        }
    }

    internal fun removeLoadingItem() {
        // Searches for the placeholder instead of assuming its position, and removes only the
        // first Loader found.
        val index = bookmarks.indexOfFirst { it is Loader }
        if (index > -1) {
            bookmarks.removeAt(index)
            presenterView?.onItemRemoved(index)
        }
    }

    override fun onBookmarkClick(collection: BookmarkCollection) {
        val urlParams = ArrayList<UrlParam>()
        urlParams.apply {
            add(UrlParam("collection_id", collection.id))
            add(UrlParam("collection name", collection.name))
            add(UrlParam("creator_name", collection.creatorName))
            // A missing post count is sent as 0 in the link parameters, while analytics receive
            // the raw value.
            add(UrlParam("post_count", collection.totalCount ?: 0))
            add(UrlParam("source", "collection"))
        }

        val url = Url(userId, UrlType.COLLECTIONS, urlParams)
        presenterView?.onBookmarkClicked(url)
        analyticsHelper.logEvent(
            "collection clicked",
            mapOf(
                "collectionId" to collection.id,
                "own profile" to selfProfile,
                "posts" to collection.totalCount,
                "collectionName" to collection.name
            )
        )
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
        // A null id means the viewer's own bookmarks. Otherwise, ownership is decided by comparing
        // the id with the stored profile id as a string.
        selfProfile = if (userId != null) {
            userId == kvStorage.getModel<User>("user_profile", User::class.java)?.id.toString()
        } else {
            true
        }
    }

    override fun getBookmarks() = bookmarks

    internal fun handleError(exception: Exception) {
        // Host lookup and timeout failures show the no-internet screen; any other exception shows
        // the generic error screen.
        if (exception is UnknownHostException || exception is SocketTimeoutException) {
            presenterView?.showNoInternetScreen()
        } else {
            presenterView?.showErrorScreen()
        }
    }
}
