/*
 * Cancels all but the last job in the list and removes inactive jobs from it.
 */
package com.almerel.android.network

import kotlinx.coroutines.Job

object CoroutineHelper {
    fun cancelPreviousCalls(jobs: MutableList<Job>) {
        if (jobs.size == 1) return
        for (index in 0 until jobs.size - 1) {
            jobs[index].cancel()
        }
        jobs.removeAll { !it.isActive }
    }
}
