/*
 * Pairs "/create/requirement" with UrlType.POST_REQUIREMENTS_OLD, a type kept apart from the
 * POST_REQUIREMENTS that "/requirements/new" uses.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = PATH_REQUIREMENTS, type = UrlType.POST_REQUIREMENTS_OLD)
class CreateRequirementsOldUrlProcessor

private const val PATH_REQUIREMENTS = "/create/requirement"
