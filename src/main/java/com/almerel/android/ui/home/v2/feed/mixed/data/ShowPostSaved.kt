/*
 * ShowOptions case with a post's position and type, its animation and video flags, and its Url.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.deeplink.handler.Url

class ShowPostSaved(
    val position: Int,
    val showAnimation: Boolean,
    val type: Int,
    val isVideo: Boolean,
    val url: Url
) : ShowOptions()
