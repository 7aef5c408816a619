/*
 * Pairs each newly emitted interested list with the current requirement's interestCount to refresh
 * the interested state.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.almerel.android.ui.requirements.data.SPUser
import kotlin.Pair

/**
 * Observer for interestedSpList changes - updates interested state
 */
internal class InterestedSpListObserver(
    private val interestedState: MediatorLiveData<Pair<List<SPUser>, Int>>,
    private val viewModel: RequirementDetailViewModel
) : Function1<List<SPUser>, Unit> {
    override fun invoke(users: List<SPUser>) {
        // The count is 0 until a requirement is loaded, so a list that arrives first yields
        // Pair(users, 0).
        val reqCount = viewModel._requirement.value?.interestCount ?: 0
        interestedState.value = Pair(users, reqCount)
    }
}
