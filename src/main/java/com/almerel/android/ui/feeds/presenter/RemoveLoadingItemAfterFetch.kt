/*
 * Only delegates to removeLoadingItem, with no other work or checks.
 */
package com.almerel.android.ui.feeds.presenter

internal fun CommentsPresenter.removeLoadingItemAfterFetch() {
    removeLoadingItem()
}
