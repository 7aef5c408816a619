/*
 * Pairs "/user/{id}/collections/{collections}" with UrlType.COLLECTIONS; the "/pro/" and "/users/"
 * variants use that same type.
 */
package com.almerel.android.url.profile.collection

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USER_COLLECTION_URL_PATH, type = UrlType.COLLECTIONS)
class UserSavedPostUrlProcessor

private const val USER_COLLECTION_URL_PATH = "/user/{id}/collections/{collections}"
