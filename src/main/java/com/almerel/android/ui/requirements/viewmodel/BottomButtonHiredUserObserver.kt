/*
 * Recomputes the requirement-detail bottom button whenever the hired user changes. It combines the
 * new hired user with the view model's current requirement, interest-validation and review values
 * through getBottomButtonState.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction
import com.almerel.android.ui.requirements.data.SPHiredUser

/**
 * Observer for hiredUser changes - updates bottom button state
 */
internal class BottomButtonHiredUserObserver(
    private val buttonState: MediatorLiveData<RequirementDetailBottomAction>,
    private val viewModel: RequirementDetailViewModel
) : Function1<SPHiredUser?, Unit> {
    override fun invoke(hiredUser: SPHiredUser?) {
        // setValue requires the main thread, which is where MediatorLiveData delivers source
        // changes.
        buttonState.value = viewModel.getBottomButtonState(
            viewModel._requirement.value,
            hiredUser,
            viewModel._validateInterest.value,
            viewModel.validateReview.value
        )
    }
}
