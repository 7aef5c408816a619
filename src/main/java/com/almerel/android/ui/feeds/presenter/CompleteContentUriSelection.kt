/*
 * Hands a picked content Uri to the view; does nothing while presenterView is null.
 */
package com.almerel.android.ui.feeds.presenter

import android.net.Uri

internal fun CommentsPresenter.completeContentUriSelection(contentUri: Uri) {
    presenterView?.completeImageSelection(contentUri)
}
