/*
 * Holds URI scheme prefixes and link parts, for building and matching links of several kinds.
 */
package com.almerel.android.constants

/**
 * Deeplink constants
 */
class DeeplinkConstants {
    companion object {
        const val HTTPS_SCHEME = "https://"
        const val DIALER_SCHEME = "tel:"
        const val EMAIL_SCHEME = "mailto:"
        const val APP_SCHEME = "koloapp://"
        const val KOLO_HOST = "app.example"
        /**
         * Joins the HTTPS prefix, the host and a trailing slash, so the result is still a
         * compile-time constant.
         */
        const val WEB_DEEPLINK_SCHEME = HTTPS_SCHEME + "$KOLO_HOST/"
        const val UTM_PREFIX = "utm"
        const val ME = "me"
    }
}
