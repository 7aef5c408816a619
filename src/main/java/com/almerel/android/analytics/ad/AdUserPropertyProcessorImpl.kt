/*
 * Reads campaign query parameters from a deeplink and copies each one that is present into a user
 * property on the analytics helper. Three parameter-to-property mappings are applied in a fixed
 * order.
 */
package com.almerel.android.analytics.ad

import android.net.Uri
import com.almerel.android.analytics.AnalyticsHelper
import javax.inject.Inject

class AdUserPropertyProcessorImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
) : AdUserPropertyProcessor {

    override fun addUserProperties(deeplinkUrl: String) {
        val uri = Uri.parse(deeplinkUrl)
        addUserPropertyFromUrl(uri, "utm_source", "ad_source")
        addUserPropertyFromUrl(uri, "utm_medium", "category_name")
        addUserPropertyFromUrl(uri, "utm_campaign", "ad_name")
    }

    private fun addUserPropertyFromUrl(uri: Uri, param: String, userProperty: String) {
        // Absent parameters leave the property untouched, but a parameter present with no value
        // (e.g. "?utm_source=") still sets it, to an empty string.
        if (uri.queryParameterNames.contains(param)) {
            analyticsHelper.setUserProperty(userProperty, uri.getQueryParameter(param))
        }
    }

}
