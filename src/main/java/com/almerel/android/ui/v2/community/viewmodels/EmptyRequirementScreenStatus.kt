/*
 * Recomputes the empty-requirements flag whenever the screen state changes. RequirementDataStatus
 * computes the same condition when the requirement data changes.
 */
package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.util.REQUIREMENTS_TYPE

internal class EmptyRequirementScreenStatus(
    private var liveData: MediatorLiveData<Boolean>,
    private var viewModel: CommunityViewModel
) : (ScreenState) -> Unit {
    override operator fun invoke(screenStatus: ScreenState) {
        // Null requirement data, null requirements or an empty list all count as empty. On any tab
        // other than REQUIREMENTS_TYPE, the flag is cleared to null.
        liveData.value =
            if (viewModel.tabId == REQUIREMENTS_TYPE) screenStatus == ScreenState.EmptyRequirementScreen && (viewModel._requirementData.value?.requirements?.isEmpty() != false)
            else null
    }
}
