/*
 * Turns fetch progress into ScreenUIState values posted to one SingleLiveEvent, which callers get
 * from getCurrentScreenState. startFetching posts Loading. A result posts ContentLoaded or Empty.
 * An error is classified by exception type and HTTP code, falling back to the network monitor.
 */
package com.almerel.android.ui.common.components

import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.ERROR_CODE_BAD_REQUEST
import com.almerel.android.util.ERROR_CODE_TOO_MANY_REQUESTS
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ScreenStateHandlerImpl(
    private val networkStateMonitor: NetworkStateMonitor
) : ScreenStateHandler {
    private val screenUIState = SingleLiveEvent<ScreenUIState>()
    override fun startFetching() {
        screenUIState.postValue(ScreenUIState.Loading)
    }

    override fun handleInitialResult(result: List<Any>?) {
        // A null list and an empty list both post Empty.
        screenUIState.postValue(
            if (!result.isNullOrEmpty())
                ScreenUIState.ContentLoaded
            else
                ScreenUIState.Empty
        )
    }

    override fun handleError(exception: Exception) {
        screenUIState.postValue(
            when {
                // The checks run in order. Lookup failures and timeouts count as NoInternet even
                // when the monitor reports a connection. Any other failure becomes Error only
                // while the monitor reports a connection, and NoInternet otherwise.
                exception is UnknownHostException || exception is SocketTimeoutException -> {
                    ScreenUIState.NoInternet
                }

                exception is HttpException && exception.code() == ERROR_CODE_BAD_REQUEST -> {
                    ScreenUIState.InvalidPage
                }

                exception is HttpException && exception.code() == ERROR_CODE_TOO_MANY_REQUESTS -> {
                    ScreenUIState.TooManyAttemptsError
                }

                networkStateMonitor.isInternetConnected() -> {
                    ScreenUIState.Error
                }

                else -> {
                    ScreenUIState.NoInternet
                }
            }
        )
    }

    override fun getCurrentScreenState(): SingleLiveEvent<ScreenUIState> {
        return screenUIState
    }
}
