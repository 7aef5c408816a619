/*
 * Declares click callbacks for one requirement card's actions; each one also receives a position.
 */
package com.almerel.android.ui.requirements.listener

import com.almerel.android.ui.requirements.data.Requirement

interface RequirementCardListener {
    /**
     * This is the only callback given a link string instead of a Requirement.
     */
    fun onClickWebLink(link: String, position: Int)
    fun onClickRequirementSystemTag(requirement: Requirement, position: Int)
    fun onClickRequirementDetailsTag(requirement: Requirement, position: Int)
    fun onClickReadMore(requirement: Requirement, position: Int)
    fun onClickCall(requirement: Requirement, position: Int)
    fun onClickChangeStatus(requirement: Requirement, position: Int)
    fun onClickCheckStatusHistory(requirement: Requirement, position: Int)
    fun onClickRequirement(requirement: Requirement, position: Int)
}
