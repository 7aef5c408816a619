/*
 * Pairs "/users/{userId}/connection-feedback" with UrlType.CONNECTION_FEEDBACK through @DeepLink;
 * the class has no body.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = FEEDBACK_URL_PATH, type = UrlType.CONNECTION_FEEDBACK)
class FeedbackUrlProcessor

private const val FEEDBACK_URL_PATH = "/users/{userId}/connection-feedback"
