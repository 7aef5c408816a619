/*
 * Base view model with three lazily created LiveData streams for loading state, integer errors and
 * list updates, each also exposed through a call-style accessor.
 */
package com.almerel.android.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.almerel.android.base.ListUpdateData

open class BaseViewModel : ViewModel() {
    /**
     * The delegate builds the LiveData on first access, so property and accessor share one
     * instance.
     */
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val error: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val listUpdateLiveData: MutableLiveData<ListUpdateData> by lazy { MutableLiveData<ListUpdateData>() }

    // Call-style accessors of the same three LiveData, for the callers written as isLoading() etc.
    @JvmName("isLoadingLiveData")
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    /**
     * The JvmName keeps this from clashing with the property's own getError getter.
     */
    @JvmName("errorLiveData")
    fun getError(): MutableLiveData<Int> = error

    @JvmName("listUpdateData")
    fun getListUpdateLiveData(): MutableLiveData<ListUpdateData> = listUpdateLiveData
}
