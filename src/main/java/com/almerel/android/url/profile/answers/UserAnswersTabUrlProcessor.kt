/*
 * Pairs "/user/{userId}/answers" with UrlType.ANSWERS_TAB, the same type that the
 * "/pro/{userId}/answers" path uses.
 */
package com.almerel.android.url.profile.answers

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USER_ANSWER_URL_PATH, type = UrlType.ANSWERS_TAB)
class UserAnswersTabUrlProcessor

private const val USER_ANSWER_URL_PATH = "/user/{userId}/answers"
