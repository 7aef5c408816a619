/*
 * Pairs the fixed "/gethired/intro" path with UrlType.GET_HIRED_INTRO through the @DeepLink
 * annotation.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = INTRO_PATH, type = UrlType.GET_HIRED_INTRO)
class GetHiredIntroUrlProcessor

private const val INTRO_PATH = "/gethired/intro"
