/*
 * A closed set of two singleton failure kinds: invite and follow.
 */
package com.almerel.android.ui.flow.invite.model

sealed class ErrorToast {
    object InviteFailed : ErrorToast()
    object FollowFailed : ErrorToast()
}
