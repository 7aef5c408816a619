/*
 * Pairs "/pro/{id}/collections/{collections}", a path with two placeholders, with
 * UrlType.COLLECTIONS through the @DeepLink annotation.
 */
package com.almerel.android.url.profile.collection

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = PRO_COLLECTION_URL_PATH, type = UrlType.COLLECTIONS)
class ProSavedPostUrlProcessor

private const val PRO_COLLECTION_URL_PATH = "/pro/{id}/collections/{collections}"
