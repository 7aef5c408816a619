/*
 * Queue for Runnable jobs; SingleThreadExecutor implements it with a Handler.
 */
package com.almerel.android.utils.thread

interface JobQueue {
    fun post(runnable: Runnable)
}
