/*
 * Recomputes the empty-requirements flag when new RequirementData arrives. It pairs with
 * EmptyRequirementScreenStatus, which recomputes the same flag on screen-state changes.
 */
package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.util.REQUIREMENTS_TYPE

internal class RequirementDataStatus(
    private var liveData: MediatorLiveData<Boolean>,
    private var viewModel: CommunityViewModel
) :
    (RequirementData) -> Unit {
    override operator fun invoke(data: RequirementData) {
        // If screenStatus has no value yet, the flag is false on the requirements tab. Null
        // requirements count as empty.
        liveData.value =
            if (viewModel.tabId == REQUIREMENTS_TYPE) (data.requirements?.isEmpty() != false) && viewModel.screenStatus.value == ScreenState.EmptyRequirementScreen
            else null
    }
}
