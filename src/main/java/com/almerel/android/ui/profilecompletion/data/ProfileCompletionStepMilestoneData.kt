/*
 * Bundles milestone, milestoneComplete and percentComplete as three plain Int values, with no
 * range checks.
 */
package com.almerel.android.ui.profilecompletion.data

data class ProfileCompletionStepMilestoneData(
    val milestone: Int,
    val milestoneComplete: Int,
    val percentComplete: Int
)
