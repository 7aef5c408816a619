/*
 * Forwards every ProfileUiState emission to the fragment's handleProfileUiState unchanged, with no
 * null check because the type is non-null.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileUiState

internal class ProfileUiStateObserver(private val fragment: ProfileFragment) : (ProfileUiState) -> Unit {

    override fun invoke(state: ProfileUiState) {
        fragment.handleProfileUiState(state)
    }
}
