/*
 * Tells the view model that a call was launched, but only when the reported status is true.
 */
package com.almerel.android.ui.requirements.fragment

internal class CallLaunchedHandler(private val fragment: RequirementDetailFragment) :
    (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            fragment.viewModel.onCallLaunched()
        }
    }
}
