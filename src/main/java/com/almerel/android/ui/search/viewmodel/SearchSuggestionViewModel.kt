/*
 * Holds the search text and an in-memory list of past searches for the suggestion screen. Adding,
 * deleting or picking an entry edits searchHistory in place, so observers of searchHistory are not
 * re-notified. The list view instead learns of changes through listUpdateLiveData. Each change is
 * then handed to the repository inside a coroutine. Clearing runs in storage on the IO context
 * first, and only then empties the list on the UI context.
 */
package com.almerel.android.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.SearchSuggestionModel
import com.almerel.android.ui.search.repository.SearchRepository
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchSuggestionViewModel @Inject constructor(
    private val searchRepo: SearchRepository,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {
    val searchHistory: MutableLiveData<MutableList<SearchSuggestionModel>?> =
        MutableLiveData(mutableListOf())

    /**
     * Appends the current text unless it is empty. A null text still triggers a save of the
     * existing list.
     */
    fun addToHistory() {
        val text = searchText.value
        if (text != null) {
            if(text.isEmpty()) return
            searchHistory.value?.add(SearchSuggestionModel(text))
        }
        searchHistory.value?.let {
            viewModelScope.launch(ioContext) {
                // A snapshot copy is passed so later in-place edits cannot change what the IO
                // coroutine sees.
                searchRepo.setSearchHistory(it.toList())
            }
        }
    }

    /**
     * pos must be a valid index and the history must be non-null. For example, pos 2 removes the
     * third row and emits DELETE_RANGE starting at 2 with count 1.
     */
    fun deleteSearchItem(pos: Int) {
        searchHistory.value!!.removeAt(pos)
        listUpdateLiveData.value = ListUpdateData(pos, 1, UpdateType.DELETE_RANGE)
        viewModelScope.launch {
            // This launch uses viewModelScope's default dispatcher and passes the live list, not a
            // copy.
            searchHistory.value?.let { searchRepo.setSearchHistory(it) }
        }
    }

    // Loading the stored history is currently a no-op.
    fun getSearchHistory(){
    }


    fun onSearchItemClicked(pos: Int, isDelete: Boolean = false) {
        // The item is read before any deletion, so it refers to the row as it was when tapped.
        val item = searchHistory.value?.get(pos)
        if(isDelete)
            deleteSearchItem(pos)
        else
            searchText.value =
                item?.title ?: searchText.value
    }

    val searchText: MutableLiveData<String> by lazy { MutableLiveData() }
    val backPressed: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun onSearchClicked() {

    }

    fun onBackPressed() {
        backPressed.value = true
    }

    fun clearHistory() {
        viewModelScope.launch(ioContext) {
            searchRepo.clearHistory()
            // The switch to uiContext is needed because LiveData.value may only be set on the main
            // thread.
            withContext(uiContext){
                searchHistory.value!!.clear()
                listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
            }
        }
    }

    fun onBackPressedEvent(){
        // This only logs analytics; backPressed is set separately by onBackPressed.
        analyticsHelper.logEvent(
            "Click on back", mutableMapOf(
                "source" to "Search"
            )
        )
    }
}
