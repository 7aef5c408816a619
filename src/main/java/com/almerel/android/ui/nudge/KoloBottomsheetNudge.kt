/*
 * Adapts a BottomSheet to NudgeComponent: show displays the sheet, and the listener's onDismiss
 * runs from the sheet's dismiss callback.
 */
package com.almerel.android.ui.nudge

import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener
import com.almerel.android.ui.common.bottomsheet.BottomSheet

class KoloBottomsheetNudge(
    private val bottomsheet: BottomSheet,
) : NudgeComponent {
    override fun show() {
        bottomsheet.show()
    }

    override fun setLifecycleListener(listener: NudgeLifecycleListener) {
        bottomsheet.registerDismissLister {
            listener.onDismiss()
        }
    }
}
