package com.almerel.android.ui.flow.invite.adapter

import com.almerel.android.ui.flow.invite.model.SelectState

/**
 * The defaults describe the first load: loading, nothing selected, the existing-user section
 * shown, and the invite list and search UI hidden.
 */
data class SPInviteFooterState(
    val isLoading: Boolean = true,
    val selectState: SelectState = SelectState.None(true),
    val isSearchFlow: Boolean = false,
    val showExistingUserSeeAll: Boolean = true,
    val showExistingUserSectionDivider: Boolean = true,
    val showInviteListUi: Boolean = false,
    val showSearchUi: Boolean = false
)
