/*
 * Three states of profile info loading; only the loaded state carries data.
 */
package com.almerel.android.ui.home.v2.profile.data

sealed class ProfileUiState {
    object ProfileInfoLoading : ProfileUiState()
    object ProfileInfoLoadingFailed : ProfileUiState()
    class ProfileInfoLoaded(val data: ProfileUiData) : ProfileUiState()
}
