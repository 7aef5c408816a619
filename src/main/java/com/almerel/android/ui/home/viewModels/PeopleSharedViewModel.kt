/*
 * Exposes one lazily created Boolean LiveData, professionalsViewOpen, which starts with no value
 * until any holder sets it.
 */
package com.almerel.android.ui.home.viewModels

import androidx.lifecycle.MutableLiveData
import com.almerel.android.base.viewmodel.BaseViewModel
import javax.inject.Inject

class PeopleSharedViewModel @Inject constructor() : BaseViewModel() {
    val professionalsViewOpen: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
}
