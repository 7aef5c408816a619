// Stand-in for com.webengage.sdk.android.WebEngageConfig (WebEngage Android SDK, not served): the
// settings the app passes at start-up.
package com.webengage.sdk.android

class WebEngageConfig private constructor(builder: Builder) {

    val pushSmallIcon: Int = builder.pushSmallIcon
    val pushLargeIcon: Int = builder.pushLargeIcon
    val webEngageKey: String? = builder.webEngageKey
    val debugMode: Boolean = builder.debugMode

    class Builder {
        internal var pushSmallIcon = 0
        internal var pushLargeIcon = 0
        internal var webEngageKey: String? = null
        internal var debugMode = false

        fun setPushSmallIcon(resId: Int) = apply { pushSmallIcon = resId }

        fun setPushLargeIcon(resId: Int) = apply { pushLargeIcon = resId }

        fun setWebEngageKey(key: String) = apply { webEngageKey = key }

        fun setDebugMode(debug: Boolean) = apply { debugMode = debug }

        fun build() = WebEngageConfig(this)
    }
}
