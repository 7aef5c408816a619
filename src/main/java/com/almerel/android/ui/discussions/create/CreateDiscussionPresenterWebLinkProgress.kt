/*
 * Shows the web link progress indicator on the attached view, if any.
 */
package com.almerel.android.ui.discussions.create

internal suspend fun CreateDiscussionPresenter.showWebLinkProgressOnProgress() {
    presenterView?.showWebLinkProgress()
}
