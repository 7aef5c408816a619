/*
 * Switches the screen state to the location change screen.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.ui.v2.community.ScreenState

suspend fun CommunityViewModel.showLocationChangeScreen() {
    screenStatus.value = ScreenState.LocationChangeScreen
}
