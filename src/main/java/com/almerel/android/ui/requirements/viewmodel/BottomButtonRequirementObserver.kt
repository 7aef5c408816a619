/*
 * Recomputes the requirement-detail bottom button whenever the requirement changes. It pairs the
 * emitted requirement with the view model's current hired user, interest-validation and review
 * values in getBottomButtonState.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction

/**
 * Observer for Requirement changes - updates bottom button state
 */
internal class BottomButtonRequirementObserver(
    private val buttonState: MediatorLiveData<RequirementDetailBottomAction>,
    private val viewModel: RequirementDetailViewModel
) : Function1<Requirement?, Unit> {
    override fun invoke(requirement: Requirement?) {
        // Uses the emitted requirement rather than _requirement, so the result matches the change
        // that triggered this call.
        buttonState.value = viewModel.getBottomButtonState(
            requirement,
            viewModel._hiredUser.value,
            viewModel._validateInterest.value,
            viewModel.validateReview.value
        )
    }
}
