/*
 * Groups one profile-completion step's header, its items, an optional footer, its progress numbers
 * and its ProfileCompletionType into one immutable value.
 */
package com.almerel.android.ui.profilecompletion.data

data class ProfileCompletionStep(
    val header: ProfileCompletionStepHeader,
    val items: List<ProfileCompletionStepItem>,
    val footer: ProfileCompletionStepFooter?,
    val completionPercent: Int,
    val milestone: Int,
    val milestoneComplete: Int,
    val type: ProfileCompletionType
)
