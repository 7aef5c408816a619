/*
 * Navigation event that ends onboarding for home, with a stack-clearing flag, an optional url and
 * two completion flags.
 */
package com.almerel.android.ui.v3.onboard.model

import com.almerel.android.deeplink.handler.Url

class FinishOnboardAndGoHome(
        val clearStack: Boolean,
        val url: Url? = null,
        val isProfileCompletionFlow: Boolean,
        val isHOSignUpCompleted: Boolean
) : OnboardNavigation()
