/*
 * Tells the attached view that no video was found; with no view attached it does nothing.
 */
package com.almerel.android.ui.discussions.create

@Suppress("unused")
fun CreateDiscussionPresenter.showYoutubeNoVideo() =
    presenterView?.handleNoVideo()
