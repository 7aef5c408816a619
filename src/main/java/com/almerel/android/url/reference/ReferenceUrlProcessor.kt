/*
 * Pairs the fixed two-segment path "/my/references" with UrlType.SP_REFERENCES through the
 * @DeepLink annotation.
 */
package com.almerel.android.url.reference

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = REFERENCES_URL_PATH, type = UrlType.SP_REFERENCES)
class ReferenceUrlProcessor

private const val REFERENCES_URL_PATH = "/my/references"
