/*
 * Recognizes credit-information links by their path and returns a BUY_CREDITS result whose id is
 * the whole input URL.
 */
package com.almerel.android.url.credits

import android.net.Uri
import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.url.UrlProcessor

@DeepLink(BUY_CREDITS_PATH, UrlType.BUY_CREDITS)
class BuyCreditsUrlProcessor : UrlProcessor {

    private val buyCreditsUrl = Regex("^.*/credits/information.*$")

    override fun matches(url: String): Boolean {
        val uri = Uri.parse(url)
        // A null path gives false; the regex accepts credits/information anywhere in the path, and
        // at least two segments are required.
        return uri.path?.let {
            it.matches(buyCreditsUrl) &&  uri.pathSegments.size >= 2
        } ?: false
    }


    override fun handle(url: String): Url {
        return Url(
            id = url,
            type = UrlType.BUY_CREDITS
        )

    }
}
