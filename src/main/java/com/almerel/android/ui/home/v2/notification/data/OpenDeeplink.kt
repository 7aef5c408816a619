package com.almerel.android.ui.home.v2.notification.data

import com.almerel.android.deeplink.handler.Url

/**
 * Represents an open deeplink destination from the notification.
 * */
internal class OpenDeeplink(
    val url: Url?,
    val deeplinkStr: String?,
    val source: String
) : NotificationNavigationTo()
