/*
 * Heading values: a resource id and an optional user name.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

data class AnswersHeadingData(
    val stringId: Int,
    val userName: String?,
)
