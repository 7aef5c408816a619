package com.almerel.android.ui.onboard.viewmodel

import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import javax.inject.Inject

/**
 * The onboarding host's shared view model, bound in ActivityViewModelModule and built by
 * OnboardMainViewModel_Factory from the key-value storage and the onboarding repository. No screen
 * of this tree reads anything from it.
 */
class OnboardMainViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    private val repository: OnboardMainRepository
) : BaseViewModel()
