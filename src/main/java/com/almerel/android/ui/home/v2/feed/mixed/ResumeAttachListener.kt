/*
 * One-shot attach listener that makes the first-resume visibility decision. On attach, it removes
 * itself, marks a child fragment hidden unless it is visible, clears isFirstResume, and enters the
 * screen when it is shown.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.view.View
import android.view.View.OnAttachStateChangeListener

class ResumeAttachListener(
    private val targetView: View,
    private val mixedFeedFragment: MixedFeedFragment
) : OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        targetView.removeOnAttachStateChangeListener(this)

        mixedFeedFragment.apply {
            isFragmentHidden = parentFragment != null && !isVisible
            isFirstResume = false
            if (!isFragmentHidden) {
                onScreenEntered()
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
