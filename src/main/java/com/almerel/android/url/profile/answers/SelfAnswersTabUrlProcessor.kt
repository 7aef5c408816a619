/*
 * Pairs the fixed "/useranswers" path, which has no placeholder segment, with
 * UrlType.SELF_ANSWERS_TAB through @DeepLink.
 */
package com.almerel.android.url.profile.answers

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = SELF_ANSWERS_URL_PATH, type = UrlType.SELF_ANSWERS_TAB)
class SelfAnswersTabUrlProcessor

private const val SELF_ANSWERS_URL_PATH = "/useranswers"
