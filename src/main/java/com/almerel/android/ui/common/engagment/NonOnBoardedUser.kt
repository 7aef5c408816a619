/*
 * Wraps a user count that engagementCount turns into styled text.
 */
package com.almerel.android.ui.common.engagment

data class NonOnBoardedUser(val count: Int)
