/*
 * Sealed root of the navigation events that OnboardViewModel exposes through onboardNavigation.
 */
package com.almerel.android.ui.v3.onboard.model

sealed class OnboardNavigation
