/*
 * Fixed text labels for five kinds of video player network error, shared as compile-time
 * constants.
 */
package com.almerel.android.analytics

class VideoPlayerNetworkError {
    companion object {
        const val ERROR_CONNECTION_FAILED = "connection failed"
        const val ERROR_REQUEST_FAILED = "request failed"
        const val ERROR_REQUEST_CANCELED = "canceled"
        const val ERROR_RESPONSE_FAILED = "response failed"
        const val ERROR_CACHE_RULE_FAILURE = "cache rule failure"
    }
}
