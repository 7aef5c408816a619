/*
 * Runs hashtag searches through the repository off the UI thread and publishes the results as an
 * event. onSearchHashTags launches in viewModelScope on ioContext, so the work is cancelled with
 * the ViewModel. It then switches to uiContext before setting the value. Only successful results
 * reach observers, and every other status is dropped without any signal.
 */
package com.almerel.android.ui.hashtags

import androidx.lifecycle.viewModelScope

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.Resource
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository
import com.almerel.android.ui.livedata.SingleLiveEvent

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptionTagsSearchViewModel @Inject constructor(
    private val repo: CaptionTagsSearchRepository,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(), ICaptionTagsSearchViewModel {
    /**
     * This is internal, so code in the same module can set results directly.
     */
    internal val _resultsLiveData = SingleLiveEvent<List<String>>()

    fun results(): SingleLiveEvent<List<String>> = _resultsLiveData

    override fun onSearchHashTags(queryString: String) {
        viewModelScope.launch(ioContext) {
            repo.search(queryString).let { result ->
                withContext(uiContext) {
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            // If the result has no data, null is published, so observers must
                            // handle a null list.
                            _resultsLiveData.value = result.data?.hashTags
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
