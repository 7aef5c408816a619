/*
 * Maps a deep-link Url to the request data a mixed feed needs.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.url.getValue

/**
 * Urls whose id contains "stores" get a stores URL; all others get a feed-tab URL, both built from
 * the feedId value as a string.
 */
fun getMixedFeedDataUrl(url: Url): String {
    return if (url.id?.contains("stores") == true)
        ApiServices.getStoresUrl(url.getValue<Any>("feedId").toString())
    else ApiServices.getFeedTabUrl(url.getValue<Any>("feedId").toString())
}

/**
 * MY_REQUIREMENTS maps to the "me" endpoint with its data type; every other type gets an empty
 * endpoint with "all_requirements".
 */
fun getMixedFeedDataForReqType(url: Url): Pair<String, String> {
    return if (url.type == UrlType.MY_REQUIREMENTS) {
        Pair("v1/requirements/me", "my_requirements")
    } else {
        Pair(
            "",
            "all_requirements"
        )
    }
}
