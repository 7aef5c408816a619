/*
 * Pairs the bare "/requirements" path with UrlType.ALL_REQUIREMENTS; its "{id}" and "new"
 * sub-paths map to other types.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = REQUIREMENT_URL_PATH, type = UrlType.ALL_REQUIREMENTS)
class RequirementsUrlProcessor

private const val REQUIREMENT_URL_PATH = "/requirements"
