/*
 * Extends the common widget clicks with actions on single requirements and on the list as a whole.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

import com.almerel.android.ui.requirements.data.Requirement

/**
 * Requirement cards. The tag, status and call actions only show on some cards, so they do nothing
 * unless a screen overrides them.
 */
interface RequirementsWidgetClickListener : WidgetClickListener {
    /**
     * The deeplink may be null, so implementers must handle a view-all with no target.
     */
    fun onClickViewAll(deeplink: String?, position: Int)
    /**
     * Takes no arguments, since creating a requirement is not tied to any card or position.
     */
    fun onClickCreateRequirement()
    fun onReqReadMoreClicked(requirement: Requirement, position: Int)
    fun onClickRequirement(requirement: Requirement, position: Int)
    fun onClickWebLink(link: String, position: Int)
    fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {}
    fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {}
    fun onClickChangeStatus(requirement: Requirement, position: Int) {}
    fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {}
    fun onClickCall(requirement: Requirement, position: Int) {}
}
