/*
 * Callback contract for a view that is long-pressed and held, then released.
 */
package com.almerel.android.photoview

import android.view.View

interface OnViewPressHoldListener {
    fun onViewLongPressHold(v: View)
    fun onViewRelease(v: View)
}
