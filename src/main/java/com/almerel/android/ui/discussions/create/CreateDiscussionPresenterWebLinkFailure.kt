/*
 * Hides the attached view's web link preview; does nothing without a view.
 */
package com.almerel.android.ui.discussions.create

internal suspend fun CreateDiscussionPresenter.hideWebLinkPreviewOnFailure() {
    presenterView?.hideWebLinkPreview()
}
