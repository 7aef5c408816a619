/*
 * Pairs "/users/{id}/collections/{collections}" with UrlType.COLLECTIONS; only its plural "users"
 * segment sets it apart from the "/user/" variant.
 */
package com.almerel.android.url.profile.collection

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

@DeepLink(path = USERS_COLLECTION_URL_PATH, type = UrlType.COLLECTIONS)
class UsersSavedPostUrlProcessor

private const val USERS_COLLECTION_URL_PATH = "/users/{id}/collections/{collections}"
