/*
 * Runs posted Runnables in order on one background HandlerThread, reached through a lazily created
 * singleton. Jobs posted before init are dropped silently, because post goes through the Handler
 * that init creates.
 */
package com.almerel.android.utils.thread

import android.os.Handler
import android.os.HandlerThread

class SingleThreadExecutor private constructor() : JobQueue {

    companion object {
        private var instance: SingleThreadExecutor? = null

        fun getInstance(): SingleThreadExecutor {
            if (instance == null) {
                instance = SingleThreadExecutor()
            }
            return instance!!
        }
    }

    private val thread = HandlerThread("SingleThreadExecutor")
    private var handler: Handler? = null

    fun init() {
        // The thread must be started first, since the Handler is built on its looper.
        thread.start()
        handler = Handler(thread.looper)
    }

    fun stop() {

    }

    override fun post(runnable: Runnable) {
        handler?.post(runnable)
    }
}
