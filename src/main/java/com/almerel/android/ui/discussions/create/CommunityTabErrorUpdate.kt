/*
 * Shows the view's generic error; with no view attached it does nothing and returns null.
 */
package com.almerel.android.ui.discussions.create

@Suppress("unused")
internal fun CreateDiscussionPresenter.showCommunityTabError() =
    presenterView?.showError()
