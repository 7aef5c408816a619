/*
 * Gives onboarding code named methods over AnalyticsHelper; the phone step logs its event without
 * properties.
 */
package com.almerel.android.ui.onboard.component

import com.almerel.android.analytics.AnalyticsHelper

/**
 * Analytics events of the onboarding screens, logged through the app's AnalyticsHelper.
 */
class OnboardEventsHelper(private val analyticsHelper: AnalyticsHelper) {

    fun logPhoneNumberSubmitted() {
        analyticsHelper.logEvent("phone number submitted")
    }
}
