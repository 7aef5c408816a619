/*
 * Brings the NpaLayoutManager changes to StaggeredGridLayoutManager. There are no predictive item
 * animations, and an IndexOutOfBoundsException thrown during layout is logged and swallowed.
 */
package com.almerel.android.ui.customeviews.recycler.layoutmanager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.almerel.android.tools.log.ConsoleLog

/**
 * NpaLayoutManager's staggered grid form: no predictive item animations, and a layout pass hitting
 * the "Inconsistency detected" IndexOutOfBoundsException is dropped.
 */
open class NpaStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int,
) : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Disables predictive animations, so RecyclerView runs no pre-layout pass for this manager.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Logging replaces the crash only for IndexOutOfBoundsException. Everything else
            // thrown by layout propagates.
            ConsoleLog.e(TAG, "layout dropped: ${e.message}")
        }
    }

    private companion object {
        const val TAG = "NpaStaggeredGridLayout"
    }
}
