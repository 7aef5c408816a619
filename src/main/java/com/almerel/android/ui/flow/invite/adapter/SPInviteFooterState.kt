/*
 * Immutable footer snapshot; defaults show progress, see-all and divider, and hide search and the
 * invite list.
 */
package com.almerel.android.ui.flow.invite.adapter

import com.almerel.android.ui.flow.invite.model.SelectState

data class SPInviteFooterState(
    val isProgressBarVisible: Boolean = true,
    val selectUserState: SelectState = SelectState.None(true),
    val isSearchFlow: Boolean = false,
    val isSeeAllVisible: Boolean = true,
    val isExistingUserSectionDividerVisible: Boolean = true,
    val isInviteListShown: Boolean = false,
    val isSearchShown: Boolean = false
)
