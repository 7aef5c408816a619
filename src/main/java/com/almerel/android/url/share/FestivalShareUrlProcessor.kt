/*
 * Tags an empty class with a DeepLink pairing the path /festival/banner with
 * UrlType.FESTIVAL_SHARE, and lists no array query parameters.
 */
package com.almerel.android.url.share

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = FESTIVAL_SHARE_PATH,
    type = UrlType.FESTIVAL_SHARE
)
class FestivalShareUrlProcessor

private const val FESTIVAL_SHARE_PATH = "/festival/banner"
