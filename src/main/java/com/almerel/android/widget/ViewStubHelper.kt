/*
 * Inflates the stub lazily on the first show, capturing the inflated view and giving it the click
 * listener, then only toggles that view's visibility afterwards.
 */
package com.almerel.android.widget

import android.view.View
import android.view.ViewStub
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

/**
 * Helper class to make handling state and inflation of the view stub less cumbersome
 */
class ViewStubHelper(private val viewStub: ViewStub) {
    private var view: View? = null

    fun hide() {
        // A stub removes itself from its parent when inflated, so a null parent means the view
        // exists.
        if (viewStub.parent == null) {
            view?.let { makeGone(it) }
        }
    }

    fun show(clickListener: View.OnClickListener) {
        if (view == null) {
            // Set before inflate() so the listener runs during inflation.
            viewStub.setOnInflateListener { _, inflatedView ->
                view = inflatedView
                inflatedView?.setOnClickListener(clickListener)
            }
            viewStub.inflate()
        } else {
            // The listener from the first call stays attached; this call's argument is not used.
            view?.apply { makeVisible(this) }
        }
    }
}
