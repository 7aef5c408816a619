/*
 * Pairs "/requirements/new" with UrlType.POST_REQUIREMENTS; the "/create/requirement" path maps to
 * POST_REQUIREMENTS_OLD in a sibling class.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = PATH_REQUIREMENTS_NEW, type = UrlType.POST_REQUIREMENTS)
class CreateRequirementUrlProcessor

private const val PATH_REQUIREMENTS_NEW = "/requirements/new"
