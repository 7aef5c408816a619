/*
 * Carries whether a mute toggle succeeded and which direction it attempted.
 */
package com.almerel.android.ui.common.actions.user

data class MuteResult(
    val success: Boolean,
    val isMuteAction: Boolean
)
