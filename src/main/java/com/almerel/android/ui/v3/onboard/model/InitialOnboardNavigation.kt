/*
 * DefaultNavigation and DefaultNavigationWithOption extend this sealed root for first-screen
 * navigation events.
 */
package com.almerel.android.ui.v3.onboard.model

sealed class InitialOnboardNavigation
