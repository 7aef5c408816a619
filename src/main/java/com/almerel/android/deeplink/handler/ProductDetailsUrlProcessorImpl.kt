/*
 * Turns dp/<productId> into a PRODUCT_DETAILS Url with the original url, a productId parameter
 * from the second segment, and then the first value of each query key. Any other path gives null.
 */
package com.almerel.android.deeplink.handler

import com.almerel.android.deeplink.url.UrlType

class ProductDetailsUrlProcessorImpl : DeeplinkUrlProcessor {
    override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? {
        val urlType: UrlType
        val urlParams: ArrayList<UrlParam> = ArrayList()

        // Validate root level paths and verify Url type. If url/params not found, return null
        if (2 != pathParts.size)
            return null

        if ("dp" == pathParts[0])
            urlType = UrlType.PRODUCT_DETAILS
        else
            return null

        // The id is not checked, so any text in that segment becomes the productId value.
        urlParams.add(UrlParam("productId", pathParts[1]))

        if (null != qParams && qParams.isNotEmpty()) {
            for (key in qParams.keys) {
                urlParams.add(UrlParam(key, qParams[key]?.get(0).toString()))
            }
        }

        return Url(url, urlType, urlParams)
    }
}
