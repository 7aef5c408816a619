/*
 * Builds request headers for the web view from a stored source tag, key-value storage lookups and
 * fixed app version values, and passes URLs through unchanged.
 */
package com.almerel.android.webview

import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.getContentAreaCode

internal class WebViewDataProviderImpl(private val kvStorage: KVStorage) : WebViewDataProvider {

    private var source: String? = null

    override fun setSourceInHeader(source: String?) {
        this.source = source
    }

    override fun getHeaders(): Map<String, String> {
        val areaCode = kvStorage.getContentAreaCode()
        // A null source still yields the bare prefix, so the source header is always present.
        // setSourceInHeader must run before this call for the tag to appear.
        val header = mapOf(
                "source" to "KoloApp_${source ?: ""}",
                "authorization" to kvStorage.getString("user_access_key").toString(),
                "appVersionName" to "0.2424.10",
                "appVersionNumber" to "926",
                "KoloApp_platform" to "android",
                "x_area_code" to areaCode.toString()
        )

        return header
    }

    override fun getUrl(url: String?): String? = url
}
