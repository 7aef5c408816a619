package com.almerel.android.util.feed

/**
 * Same as [InfiniteLoadFacilitator], but instead of logically adding from page-0  at loadFeed call we explicitly pass
 * the url (first or next) of required feed
 *
 * First page is identified by page as '0' and the [firstPageUrl]
 */
class UrlInfiniteLoadFacilitator : InfiniteLoadFacilitator() {
    var nextPageUrl: String? = null
    var firstPageUrl: String? = null

    /**
     * newItemsCount is ignored here; only a null or blank next URL ends the feed.
     */
    override fun markFeedsLoaded(newItemsCount: Int, isFailure: Boolean, nextPageUrl: String?) {
        isLoadingFeed = false
        if (isFailure) return

        this.nextPageUrl = nextPageUrl

        if (nextPageUrl.isNullOrBlank()) {
            isFeedCompletelyLoaded = true
        } else {
            page += 1
        }

    }

    override fun resetPage() {
        super.resetPage()
        nextPageUrl = null
    }

    /**
     * Page 0 means no successful load yet, so the first URL is used.
     */
    fun getPageUrl(): String? {
        return if (page == 0) firstPageUrl else nextPageUrl
    }
}
