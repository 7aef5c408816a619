/*
 * Shows the first video in a lookup response on the view, with its high-resolution thumbnail and
 * title. It then passes that thumbnail URL, together with youtubePath, to updateYoutubePath.
 */
package com.almerel.android.ui.discussions.create

import com.almerel.android.network.model.YoutubeVideoResponse

@Suppress("unused")
fun CreateDiscussionPresenter.updateYoutubeUrlInfo(response: YoutubeVideoResponse?) {
    val items = response?.items
    // A null response, null items and an empty list all count as no video.
    if (items.isNullOrEmpty()) {
        presenterView?.handleNoVideo()
        return
    }
    // A video without a high-resolution thumbnail URL is silently ignored
    items[0].run {
        snippet?.thumbnails?.high?.url?.let { url ->
            presenterView?.setVideoInfo(url, snippet?.title.orEmpty())
            updateYoutubePath(youtubePath, url)
        }
    }
}
