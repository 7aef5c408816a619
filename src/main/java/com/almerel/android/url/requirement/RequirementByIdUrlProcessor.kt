/*
 * Pairs "/requirements/{id}" with UrlType.REQUIREMENT and lists "filters" in queryParamArrayNames,
 * as the manage-leads link also does.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = REQUIREMENT_URL_PATH,
    type = UrlType.REQUIREMENT,
    queryParamArrayNames = ["filters"]
)
class RequirementByIdUrlProcessor

private const val REQUIREMENT_URL_PATH = "/requirements/{id}"
