/*
 * Integer codes for feed item kinds, ranging from image, video and text content to loading, error,
 * empty and unsupported states.
 */
package com.almerel.android.network.model.feeds

class FeedType {
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_TEXT = 2
        const val TYPE_LOADING = 3
        const val TYPE_FS_IMAGE_NUDGE = 4
        const val TYPE_ERROR = 5
        const val TYPE_EMPTY = 6
        const val TYPE_EMPTY_UNVERIFIED = 7
        const val TYPE_EMPTY_GENERIC_ERROR = 8
        const val TYPE_INVALID_DEEPLINK = 9
        const val TYPE_UNSUPPORTED = 10
    }
}
