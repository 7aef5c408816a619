/*
 * Uses a view already in the layout as a nudge: show makes it visible, and dismissal is detected
 * by watching global layout passes until the view is GONE. The single layoutListener field is
 * shared by the layout callback and the detach handler, so either can remove the same instance,
 * and null means nothing is registered.
 */
package com.almerel.android.ui.nudge

import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener
import com.almerel.android.util.makeVisible

class KoloInlineViewNudge(private val view: View) : NudgeComponent {
    var layoutListener: OnGlobalLayoutListener? = null

    override fun show() {
        view.makeVisible()
    }

    override fun setLifecycleListener(listener: NudgeLifecycleListener) {
        // Report the dismissal once the view has been hidden
        if (layoutListener == null) {
            layoutListener =
                OnGlobalLayoutListener {
                    // Only GONE counts as dismissal, so hiding the view with INVISIBLE reports
                    // nothing.
                    if (view.isGone) {
                        listener.onDismiss()
                        // The listener removes itself after reporting, so onDismiss fires once per
                        // registration.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                        layoutListener = null
                    }
                }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Stop observing the layout once the view leaves the window
        if (ViewCompat.isAttachedToWindow(view)) {
            view.addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // The detach handler unregisters itself, so it runs only on the first
                        // detach.
                        view.removeOnAttachStateChangeListener(this)
                        if (layoutListener !== null) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                            layoutListener = null
                        }
                    }
                },
            )
        } else {
            // When the view is not attached, the listener just added is removed right away, so
            // this call observes no dismissal.
            if (layoutListener !== null) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                layoutListener = null
            }
        }
    }
}
