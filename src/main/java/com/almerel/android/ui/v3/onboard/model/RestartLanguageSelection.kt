/*
 * Navigation event that restarts language selection with a next intent type and an optional
 * language.
 */
package com.almerel.android.ui.v3.onboard.model

import com.almerel.android.domain.model.OnboardIntentType

class RestartLanguageSelection(
        val nextIntentType: OnboardIntentType,
        val language: String?
) : OnboardNavigation()
