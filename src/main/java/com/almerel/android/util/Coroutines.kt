package com.almerel.android.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compile-time constants, so they can also be used inside annotations.
 */
object Coroutines {
    const val CONTEXT_ASYNC_CPU = "CPU"
    const val CONTEXT_ASYNC_IO = "IO"
    const val CONTEXT_UI = "UI"
}

/**
 * Returns a function that runs [destinationFunction] [waitMs] after the last call; a call within
 * the wait cancels the pending run, so only the latest argument gets through.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

/**
 * Returns a function that runs [destinationFunction] at once and then ignores calls for
 * [skipMs], e.g. repeated taps on a send button.
 */
fun <T> throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}

/**
 * Returns a function that runs [destinationFunction] at most once per [intervalMs], with the
 * latest argument received during the interval.
 */
fun <T> throttleLatest(
    intervalMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam)
            }
        }
    }
}

/**
 * Runs [block] up to [times] times, waiting [delayMs] between attempts. Each failure goes to
 * [onError]; the last one is rethrown. Cancellation is never retried.
 */
suspend fun retry(
    times: Int = 3,
    delayMs: Long = 500L,
    block: suspend () -> Unit,
    onError: (Exception) -> Unit
) {
    repeat(times - 1) {
        try {
            block()
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
        delay(delayMs)
    }
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
        throw e
    }
}
