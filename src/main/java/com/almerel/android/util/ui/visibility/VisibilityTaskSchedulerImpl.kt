/*
 * Holds runnables while the UI is hidden and runs them in insertion order once visibility becomes
 * true. It starts out hidden, so execute queues its runnables until the first
 * onVisibilityChanged(true).
 */
package com.almerel.android.util.ui.visibility

import java.util.LinkedList

/**
 * @see [VisibilityTaskScheduler]
 */
class VisibilityTaskSchedulerImpl : VisibilityTaskScheduler {
    private var visible = false
    private val tasks = LinkedList<Runnable>()

    override fun onVisibilityChanged(
        isVisible: Boolean
    ) {
        visible = isVisible
        if (isVisible) {
            tasks.forEach {
                it.run()
            }
            tasks.clear()
        }
    }

    override fun execute(runnable: Runnable) {
        if (visible) runnable.run() else tasks.add(runnable)
    }

    override fun schedule(runnable: Runnable) {
        // Queues the runnable even while the UI is visible, so it waits for the next change to
        // visible.
        tasks.add(runnable)
    }
}
