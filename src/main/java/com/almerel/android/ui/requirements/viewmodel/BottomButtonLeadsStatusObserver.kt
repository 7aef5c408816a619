/*
 * Recomputes the requirement-detail bottom button whenever the leads status changes. It passes the
 * new status to getBottomButtonState together with the view model's current requirement, hired
 * user and review values.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction

/**
 * Observer for leadsStatus changes - updates bottom button state
 */
internal class BottomButtonLeadsStatusObserver(
    private val buttonState: MediatorLiveData<RequirementDetailBottomAction>,
    private val viewModel: RequirementDetailViewModel
) : Function1<LeadsStatusData?, Unit> {
    override fun invoke(leadsStatus: LeadsStatusData?) {
        // A null status is forwarded as is, and getBottomButtonState handles it.
        buttonState.value = viewModel.getBottomButtonState(
            viewModel._requirement.value,
            viewModel._hiredUser.value,
            leadsStatus,
            viewModel.validateReview.value
        )
    }
}
