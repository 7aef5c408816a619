/*
 * Pairs "/manage/leads/{id}" with UrlType.MANAGE_LEADS and names "filters" in
 * queryParamArrayNames, as RequirementByIdUrlProcessor also does.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(
    path = MANAGE_LEADS_URL,
    type = UrlType.MANAGE_LEADS,
    queryParamArrayNames = ["filters"]
)
class ManageLeadsUrlProcessor

private const val MANAGE_LEADS_URL = "/manage/leads/{id}"
