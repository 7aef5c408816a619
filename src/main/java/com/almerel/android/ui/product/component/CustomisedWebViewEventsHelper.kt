/*
 * Logs a share_clicked analytics event carrying the given url under the deeplink key.
 */
package com.almerel.android.ui.product.component

import com.almerel.android.analytics.AnalyticsHelper

class CustomisedWebViewEventsHelper(
    private val analyticsHelper: AnalyticsHelper
) {
    fun onClickShare(url: String?) {
        analyticsHelper.logEvent("share_clicked", mapOf("deeplink" to url))
    }
}
