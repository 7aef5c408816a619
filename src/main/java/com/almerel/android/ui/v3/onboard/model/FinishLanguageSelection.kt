/*
 * Navigation event that ends language selection; the chosen language may be null.
 */
package com.almerel.android.ui.v3.onboard.model

class FinishLanguageSelection(val language: String?) : OnboardNavigation()
