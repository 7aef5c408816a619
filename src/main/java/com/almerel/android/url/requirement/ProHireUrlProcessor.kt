/*
 * Pairs "/pro/{userId}/hires" with UrlType.USER_HIRES; ProfileHandleHireUrlProcessor declares this
 * same path and type.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = PRO_HIRES_URL_PATH, type = UrlType.USER_HIRES)
class ProHireUrlProcessor

private const val PRO_HIRES_URL_PATH = "/pro/{userId}/hires"
