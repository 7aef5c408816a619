/*
 * Contract for recording ad attribution user properties from a deeplink URL.
 */
package com.almerel.android.analytics.ad

interface AdUserPropertyProcessor {
    fun addUserProperties(deeplinkUrl: String)
}
