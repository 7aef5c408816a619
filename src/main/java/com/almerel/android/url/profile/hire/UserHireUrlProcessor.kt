/*
 * Pairs "/user/{userId}/hires" with UrlType.USER_HIRES, a type it shares with the "/pro/" and
 * "/users/" hire paths.
 */
package com.almerel.android.url.profile.hire

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USER_HIRE_URL_PATH, type = UrlType.USER_HIRES)
class UserHireUrlProcessor

private const val USER_HIRE_URL_PATH = "/user/{userId}/hires"
