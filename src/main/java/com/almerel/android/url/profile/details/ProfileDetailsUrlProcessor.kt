/*
 * Pairs "/userdetails/{id}" with UrlType.USER_PROFILE_DETAILS through @DeepLink; the class itself
 * has no body.
 */
package com.almerel.android.url.profile.details

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USER_DETAILS_PATH, type = UrlType.USER_PROFILE_DETAILS)
class ProfileDetailsUrlProcessor

private const val USER_DETAILS_PATH = "/userdetails/{id}"
