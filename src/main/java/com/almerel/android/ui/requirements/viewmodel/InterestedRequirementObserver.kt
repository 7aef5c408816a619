/*
 * Pairs the view model's current interested list with the emitted requirement's interestCount, so
 * the interested state stays current whenever the requirement changes.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.SPUser
import kotlin.Pair

/**
 * Observer for Requirement changes - updates interested state
 */
internal class InterestedRequirementObserver(
    private val interestedState: MediatorLiveData<Pair<List<SPUser>, Int>>,
    private val viewModel: RequirementDetailViewModel
) : Function1<Requirement, Unit> {
    override fun invoke(requirement: Requirement) {
        // A list that has not loaded yet becomes empty, so the pair always has a first part.
        val spList = viewModel._interestedSpList.value.orEmpty()
        interestedState.value = Pair(spList, requirement.interestCount)
    }
}
