/*
 * A closed pair of singleton list modes: full list and mini list.
 */
package com.almerel.android.ui.flow.invite.model

sealed class SPUserInviteSwitcherState {
    object ExistingUserFullList : SPUserInviteSwitcherState()
    object ExistingUserMiniList : SPUserInviteSwitcherState()
}
