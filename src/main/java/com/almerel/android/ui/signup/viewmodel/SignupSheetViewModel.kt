/*
 * Drives an auto-advancing get-started carousel. getStartedItems holds three slides,
 * currentPosition holds the index the view should show, and beginFakeScroll advances that index on
 * a timer.
 */
package com.almerel.android.ui.signup.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.onboard.model.GetStartedItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignupSheetViewModel : BaseViewModel() {
    val getStartedItems = listOf(
        GetStartedItem(R.drawable.ic_started_1, R.string.get_started_text_1),
        GetStartedItem(R.drawable.ic_started_2, R.string.get_started_text_2),
        GetStartedItem(R.drawable.ic_started_3, R.string.get_started_text_3)
    )

    val currentPosition = MutableLiveData(0)

    /**
     * Waits 3 s, then every 3 s moves to the next index and wraps around: from 2, 3 % 3 gives 0. A
     * null position counts as 0. The loop only stops when viewModelScope is cancelled.
     */
    fun beginFakeScroll() {
        viewModelScope.launch {
            delay(3000)
            while (true) {
                val nextValue = (currentPosition.value ?: 0).let {
                    it + 1
                }
                val newValue = nextValue.let {
                    it % getStartedItems.size
                }
                ConsoleLog.d("newValue", "beginFakeScroll: $nextValue $newValue")
                currentPosition.postValue(newValue)
                delay(3000)
            }
        }
    }
}
