/*
 * Runs only the last task submitted within the delay. Each submit cancels the pending job, then
 * launches a new one in scope on dispatcher that waits delay milliseconds before running the task.
 */
package com.almerel.android.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouroutineDebouncer(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext,
    private val delay: Long = 500
) {
    private var job: Job? = null

    fun submit(task: suspend () -> Unit) {
        job?.cancel()
        job = scope.launch(dispatcher) {
            delay(delay)
            task()
        }
    }
}
