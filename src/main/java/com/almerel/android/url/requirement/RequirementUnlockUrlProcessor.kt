/*
 * Pairs the literal path "/requirements/unlock/contacts", written inline, with
 * UrlType.REQ_UNLOCK_CLIENT.
 */
package com.almerel.android.url.requirement

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = "/requirements/unlock/contacts", type = UrlType.REQ_UNLOCK_CLIENT)
class RequirementUnlockUrlProcessor
