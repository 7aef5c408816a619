/*
 * Pairs the fixed "/myhires" path, which takes no id, with UrlType.MY_HIRES through @DeepLink.
 */
package com.almerel.android.url.profile.hire

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = MY_HIRES_URL_PATH, type = UrlType.MY_HIRES)
class MyHiresUrlProcessor

private const val MY_HIRES_URL_PATH = "/myhires"
