/*
 * Finishes deactivation by publishing a profile refresh for the user id when one is present, then
 * dropping the fragment's sheet reference and going back in the host activity.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent

internal class DeactivationCompletedAction(
    private val deletedInfoUserId: String?,
    private val fragment: RequirementDetailFragment
) : () -> Unit {
    override fun invoke() {
        deletedInfoUserId?.let { ProfileRefreshEvent.getInstance().publish(it) }
        fragment.deactivationCompletedBottomSheet = null
        // Does nothing if the fragment is no longer attached to an activity.
        fragment.activity?.onBackPressed()
    }
}
