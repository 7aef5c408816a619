/*
 * Pairs the requested follow direction with whether the call succeeded.
 */
package com.almerel.android.ui.common.actions.follow

data class FollowActionResult(val isFollowAction: Boolean, val successful: Boolean)
