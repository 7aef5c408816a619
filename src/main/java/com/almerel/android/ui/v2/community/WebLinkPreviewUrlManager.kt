/*
 * Routes a tapped web link either into PostActivity or into a web view, then logs a "weblink
 * clicked" analytics event. The resolver decides the route: any resolved URL whose type is not
 * GENERIC_WEB_VIEW_URL opens PostActivity with the parsed Url. An unresolved or generic link opens
 * the web view with the raw string.
 */
package com.almerel.android.ui.v2.community

import android.content.Context
import android.content.Intent

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.navigation.web.WebViewNavigation
import com.almerel.android.url.UrlResolver

class WebLinkPreviewUrlManager(
    val urlResolver: UrlResolver,
    val analyticsHelper: AnalyticsHelper
) : WebLinkUrl {
    override fun handleWebLinkUrl(
        context: Context,
        url: String,
        source: String?,
        id: String?,
        isCloseable: Boolean
    ) {

        val deeplinkUrl: Url? = urlResolver.process(url)
        // The null check is needed because a null deeplinkUrl also has a type unequal to
        // GENERIC_WEB_VIEW_URL, so both null and generic links fall through to the web view.
        if (deeplinkUrl?.type != UrlType.GENERIC_WEB_VIEW_URL && deeplinkUrl != null) {
            launchDeeplinkActivity(context, deeplinkUrl, isCloseable)

        } else {
            openWebView(context, url, source)
        }
        // Runs after either launch, so both branches are logged; source and id may go into the map
        // as null.
        analyticsHelper.logEvent(
            "weblink clicked",
            mapOf(
                "source" to source,
                "id" to id
            )
        )

    }

    private fun launchDeeplinkActivity(context: Context, deeplinkUrl: Url, isCloseable: Boolean) {

        Intent(context, PostActivity::class.java).apply {
            putExtra("intent_url_data", deeplinkUrl)
            if (isCloseable) {
                putExtra("is_closeable_request", true)

            }
            context.startActivity(this)
        }
    }


    private fun openWebView(
        context: Context,
        url: String,
        source: String?
    ) {
        context.startActivity(WebViewNavigation.getWebViewIntent(context, url, source))
    }
}
