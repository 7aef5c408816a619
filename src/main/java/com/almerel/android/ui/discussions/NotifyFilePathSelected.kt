package com.almerel.android.ui.discussions

/**
 * To be invoked when a file path was selected for a comment image.
 *
 * @param filePath path of the selected image file
 */
internal fun notifyFilePathSelected(
    presenter: DiscussionsDetailPresenter,
    filePath: String
) {
    // Nothing happens if no view is attached.
    presenter.presenterView?.completeImageSelection(filePath)
}
