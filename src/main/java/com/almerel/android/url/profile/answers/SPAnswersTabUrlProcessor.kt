/*
 * Pairs the "/pro/{userId}/answers" path with UrlType.ANSWERS_TAB through @DeepLink; the class has
 * no body.
 */
package com.almerel.android.url.profile.answers

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = SP_ANSWER_URL_PATH, type = UrlType.ANSWERS_TAB)
class SPAnswersTabUrlProcessor

private const val SP_ANSWER_URL_PATH = "/pro/{userId}/answers"
