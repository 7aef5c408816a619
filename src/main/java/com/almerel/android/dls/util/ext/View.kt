/*
 * Shorthands that switch a view's visibility to visible, invisible or gone.
 */
package com.almerel.android.dls.util.ext

import android.view.View

internal fun View.makeVisible() {
    visibility = View.VISIBLE
}

internal fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

internal fun View.makeGone() {
    visibility = View.GONE
}
