/*
 * Pairs "/users/{userId}/hires" with UrlType.USER_HIRES; only its plural "users" segment sets it
 * apart from "/user/".
 */
package com.almerel.android.url.profile.hire

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USERS_HIRE_URL_PATH, type = UrlType.USER_HIRES)
class UsersHireUrlProcessor

private const val USERS_HIRE_URL_PATH = "/users/{userId}/hires"
