/*
 * Groups string constants for header names and source and platform values; each is literal text,
 * so editing one changes the key every user reads.
 */
package com.almerel.android.constants

class WebViewHeader {

    companion object {
        const val HEADER_PLATFORM = "KoloApp_platform"
        const val SOURCE_KOLOAPP = "KoloApp_"

        const val HEADER_SOURCE = "source"
        const val HEADER_VERSION_NAME = "appVersionName"
        const val HEADER_VERSION_NUMBER = "appVersionNumber"
        const val HEADER_X_AREA_CODE = "x_area_code"

    }

}
