/*
 * Forwards the nullable requirement id to the fragment's handleRequirementDeactivate.
 */
package com.almerel.android.ui.requirements.fragment

internal class RequirementDeactivateHandler(private val fragment: RequirementDetailFragment) :
    (String?) -> Unit {
    override fun invoke(reqId: String?) {
        fragment.handleRequirementDeactivate(reqId)
    }
}
