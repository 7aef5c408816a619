/*
 * Eight singleton UI states in a closed hierarchy; since each is an object, checks can use
 * identity or is.
 */
package com.almerel.android.ui.flow.invite.model

sealed class UiState {
    object LoadingContacts : UiState()
    object LoadingNonKoloUsers : UiState()
    object InviteUserSuccess : UiState()
    object InviteListError : UiState()
    object InviteListShown : UiState()
    object InviteUserLoading : UiState()
    object NoPermission : UiState()
    object SearchResultsShown : UiState()
}
