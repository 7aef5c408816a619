package com.almerel.android.ui.discussions

import android.net.Uri

/**
 * To be invoked when a content uri was selected for a comment image.
 *
 * @param contentUri content uri of the selected image
 */
internal fun notifyContentUriSelected(
    presenter: DiscussionsDetailPresenter,
    contentUri: Uri
) {
    // Nothing happens if no view is attached.
    presenter.presenterView?.completeImageSelection(contentUri)
}
