/*
 * A contact record with a name, a numbers array and two flags; equals compares the array by
 * reference.
 */
package com.almerel.android.ui.flow.invite.model

data class InviteUserData(
    val name: String,
    val numbers: Array<String>,
    val invited: Boolean,
    val selected: Boolean,
)
