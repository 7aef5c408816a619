/*
 * Builds outreach contact URLs for a user and opens them in PostActivity. The calling source is
 * passed along with both the URL and the intent.
 */
package com.almerel.android.ui.common.outreach

import android.app.Activity
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.url.addSource
import com.almerel.android.util.isNotNullOrBlank

class OutReachNavigation {
    companion object {
        fun goToOutReachWebView(activity: Activity, outReachUserUrl: String, source: String) {
            val url = Url(
                outReachUserUrl,
                UrlType.OUTREACH_FLOW
            ).addSource(source)
            val intent =
                Intent(activity, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            // The same source goes into the URL through addSource and also into the "from" extra.
            intent.putExtra("from", source)
            intent.putExtra("is_closeable_request", true)
            activity.startActivity(intent)
        }

        fun getOutReachUrl(userId: String) = "https://app.example/users/$userId/contact"

        fun getOutReachUrl(userId: String, adId: String?): String {
            var outReachUrl = getOutReachUrl(userId)
            if (adId.isNotNullOrBlank()) {
                outReachUrl += "?adCampaignId=$adId"
            }
            return outReachUrl
        }
    }
}
