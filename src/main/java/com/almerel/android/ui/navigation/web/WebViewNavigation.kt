/*
 * Builds an Intent that opens PostActivity in its web view flow, with the page address sent as a
 * WEB_VIEW_FLOW Url.
 */
package com.almerel.android.ui.navigation.web

import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.home.activity.PostActivity

class WebViewNavigation {
    companion object {
        fun getWebViewIntent(
            context: Context,
            url: String,
            source: String? = null,
        ): Intent =
            Intent(context, PostActivity::class.java).apply {
                putExtra(
                    "intent_url_data",
                    getCustomisedWebViewUrl(url),
                )
                // "from" is added only when a source is given, and the default null leaves it out.
                source?.let {
                    putExtra("from", it)
                }
            }

        /**
         * The address is stored in the Url's id field, not in a param.
         */
        private fun getCustomisedWebViewUrl(url: String): Url =
            Url(
                id = url,
                type = UrlType.WEB_VIEW_FLOW,
            )
    }
}
