/*
 * Recomputes the requirement-detail bottom button whenever review validation changes. It combines
 * the emitted review with the view model's current requirement, hired user and interest-validation
 * values through getBottomButtonState.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.network.model.requirement.ValidateReviewData
import com.almerel.android.ui.requirements.data.RequirementDetailBottomAction

/**
 * Observer for validateReview changes - updates bottom button state
 */
internal class BottomButtonValidateReviewObserver(
    private val buttonState: MediatorLiveData<RequirementDetailBottomAction>,
    private val viewModel: RequirementDetailViewModel
) : Function1<ValidateReviewData?, Unit> {
    override fun invoke(review: ValidateReviewData?) {
        // Any of the other three inputs may still be null here if its source has not emitted yet.
        buttonState.value = viewModel.getBottomButtonState(
            viewModel._requirement.value,
            viewModel._hiredUser.value,
            viewModel._validateInterest.value,
            review
        )
    }
}
