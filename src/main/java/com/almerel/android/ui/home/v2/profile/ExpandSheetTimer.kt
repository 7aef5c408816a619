/*
 * When the timer finishes, expands the fragment's bottom sheet if it is non-null and then clears
 * the fragment's reference to this timer.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.util.timer.DelayTimer

class ExpandSheetTimer(private val fragment: ProfileFragment)
    : DelayTimer(500L, 500L) {

    override fun onFinish() {
        fragment.bottomsheet?.expand()
        fragment.timer = null
    }
}
