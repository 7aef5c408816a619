/*
 * Gives GridLayoutManager the same two changes as NpaLayoutManager. Predictive item animations are
 * switched off, and an IndexOutOfBoundsException thrown while laying out children is logged
 * instead of crashing.
 */
package com.almerel.android.ui.customeviews.recycler.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.tools.log.ConsoleLog

/**
 * NpaLayoutManager's grid form: a vertical GridLayoutManager with no predictive item animations
 * that drops a layout pass hitting the "Inconsistency detected" IndexOutOfBoundsException.
 */
open class NpaGridLayoutManager(
    context: Context?,
    spanCount: Int,
) : GridLayoutManager(context, spanCount) {

    /**
     * Returning false tells RecyclerView to skip the pre-layout pass that predictive animations
     * need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught, and it is logged and swallowed. Any other
            // exception from layout still propagates.
            ConsoleLog.e(TAG, "layout dropped: ${e.message}")
        }
    }

    private companion object {
        const val TAG = "NpaGridLayoutManager"
    }
}
