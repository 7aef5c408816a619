/*
 * Adapts a DialogFragment to NudgeComponent. show adds the dialog to the fragment manager, and
 * setLifecycleListener watches that same manager for the dialog's destruction. Only a destruction
 * that happens after the listener is registered is reported.
 */
package com.almerel.android.ui.nudge

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener

/**
 * A nudge shown as a dialog fragment (e.g. a bottom-sheet dialog) in the given fragment manager;
 * the dialog fragment's destruction is reported as the nudge's dismissal.
 */
class KoloBottomDialogSheetNudge(
    private val dialog: DialogFragment,
    private val fragmentManager: FragmentManager,
) : NudgeComponent {

    override fun show() {
        dialog.show(fragmentManager, dialog.javaClass.canonicalName)
    }

    override fun setLifecycleListener(listener: NudgeLifecycleListener) {
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Compared by identity, so another instance of the same dialog class does not
                // count.
                if (f !== dialog) return
                // Unregistered before notifying, so the listener is told once. The false passed
                // below keeps fragments in child managers out of these callbacks.
                fm.unregisterFragmentLifecycleCallbacks(this)
                listener.onDismiss()
            }
        }, false)
    }
}
