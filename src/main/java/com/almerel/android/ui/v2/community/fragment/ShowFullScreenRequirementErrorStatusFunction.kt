/*
 * Forwards a nullable flag to CommunityFragment.showFullScreenRequirementErrorStatus; null changes
 * nothing.
 */
package com.almerel.android.ui.v2.community.fragment

private class ShowFullScreenRequirementErrorStatusFunction(private val receiver: CommunityFragment) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) = receiver.showFullScreenRequirementErrorStatus(show)
}
