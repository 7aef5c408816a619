/*
 * Extends LinearLayoutManager with two changes. Predictive item animations are disabled, and an
 * IndexOutOfBoundsException thrown while children are laid out is caught and logged. The
 * interrupted layout pass then ends without crashing.
 */
package com.almerel.android.ui.customeviews.recycler.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.tools.log.ConsoleLog

/**
 * A LinearLayoutManager with no predictive item animations ("Npa"). It also survives the
 * RecyclerView "Inconsistency detected" IndexOutOfBoundsException that a list changed without a
 * matching notify can raise during layout: that layout pass is dropped instead of crashing.
 */
open class NpaLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * False makes RecyclerView skip the pre-layout pass, so animations work from final positions
     * only.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception stops here after logging. Other exception types are not caught and
            // still reach the caller.
            ConsoleLog.e(TAG, "layout dropped: ${e.message}")
        }
    }

    private companion object {
        const val TAG = "NpaLayoutManager"
    }
}
