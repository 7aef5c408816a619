/*
 * Drives an auto-advancing carousel of three get-started pages. currentPosition holds the visible
 * page index and is updated from a coroutine running on the injected IO context. The UI observes
 * that index and scrolls to it.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import com.almerel.android.ui.onboard.model.GetStartedItem
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetStartedViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext
) : BaseViewModel() {

    val getStartedItems = listOf<RecyclerItem>(
        GetStartedItem(R.drawable.ic_started_1, R.string.get_started_text_1).toRecyclerItem(),
        GetStartedItem(R.drawable.ic_started_2, R.string.get_started_text_2).toRecyclerItem(),
        GetStartedItem(R.drawable.ic_started_3, R.string.get_started_text_3).toRecyclerItem()
    )

    val currentPosition = MutableLiveData(0)

    // Advances to the next page every 3 seconds, wrapping around at the end
    fun beginFakeScroll() {
        // The loop runs off the main thread, so it must use postValue; it ends only when
        // viewModelScope is cancelled.
        viewModelScope.launch(ioContext) {
            delay(3000)
            while (true) {
                val newValue = (currentPosition.value ?: 0) + 1
                // Wraps around at the end of the list, e.g. with 3 items, position 2 + 1 = 3 and 3
                // % 3 = 0.
                val finalValue = newValue % getStartedItems.size
                ConsoleLog.d("newValue","beginFakeScroll: $newValue $finalValue")
                currentPosition.postValue(finalValue)
                delay(3000)
            }
        }
    }
}
