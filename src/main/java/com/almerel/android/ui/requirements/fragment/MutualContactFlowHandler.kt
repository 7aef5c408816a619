/*
 * Forwards the nullable mutual contact flag to the fragment's handleMutualContactFlow.
 */
package com.almerel.android.ui.requirements.fragment

internal class MutualContactFlowHandler(private val fragment: RequirementDetailFragment) :
    (Boolean?) -> Unit {
    override fun invoke(flow: Boolean?) {
        fragment.handleMutualContactFlow(flow)
    }
}
