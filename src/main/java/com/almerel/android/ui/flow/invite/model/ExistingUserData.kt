/*
 * A user record with a required name and id; number and both flags default to absent or false.
 */
package com.almerel.android.ui.flow.invite.model

data class ExistingUserData(
    val name: String,
    val id: Long,
    val number: String? = null,
    val following: Boolean = false,
    val requested: Boolean = false,
)
