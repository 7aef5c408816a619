package com.almerel.android.util.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * With a positive interval, the action runs first and then waits, repeating until cancelled. Zero
 * or a negative value runs it once.
 */
fun CoroutineScope.timerTask(repeatMillis: Long, action: () -> Unit): Deferred<Unit> = async {
    if (repeatMillis > 0) {
        while (isActive) {
            action()
            delay(repeatMillis)
        }
    } else {
        action()
    }
}

/**
 * CoroutineScope.cancel throws when the scope has no Job, hence the check.
 */
fun CoroutineScope.safeCancel() {
    val job = coroutineContext[Job]
    if (job != null) {
        cancel()
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
