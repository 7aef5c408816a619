/*
 * Pairs "/pro/{userId}/hires" with UrlType.USER_HIRES through @DeepLink; the class carries no code
 * of its own.
 */
package com.almerel.android.url.profile.hire

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = PRO_HANDLER_HIRE_URL_PATH, type = UrlType.USER_HIRES)
class ProfileHandleHireUrlProcessor

private const val PRO_HANDLER_HIRE_URL_PATH = "/pro/{userId}/hires"
