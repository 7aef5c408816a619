/*
 * Pairs the fixed "/myrequirements" path, which takes no id, with UrlType.MY_REQUIREMENTS through
 * @DeepLink.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = MY_REQUIREMENTS_URL_PATH, type = UrlType.MY_REQUIREMENTS)
class MyRequirementsUrlProcessor

private const val MY_REQUIREMENTS_URL_PATH = "/myrequirements"
