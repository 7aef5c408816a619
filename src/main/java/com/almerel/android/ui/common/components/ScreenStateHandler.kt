/*
 * Contract for tracking a screen's loading: start fetching, then report a result or an error, with
 * state exposed as a SingleLiveEvent.
 */
package com.almerel.android.ui.common.components

import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent

interface ScreenStateHandler {
    fun startFetching()
    fun handleInitialResult(result: List<Any>?)
    fun handleError(exception: Exception)
    fun getCurrentScreenState(): SingleLiveEvent<ScreenUIState>
}
