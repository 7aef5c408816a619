/*
 * Runs the subclass's runnable right away when the fragment is added; otherwise it stores the
 * runnable and runs it once on the next onAttach, then clears it.
 */
package com.almerel.android.base

import android.content.Context
import androidx.fragment.app.Fragment

abstract class ActionTriggerFragment : Fragment() {

    // Held until the fragment is attached
    private var pendingRunnable: Runnable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingRunnable?.run()
        pendingRunnable = null
    }

    abstract val runnable: Runnable

    fun run() {
        if (!isAdded) {
            pendingRunnable = runnable
        } else {
            runnable.run()
        }
    }
}
