/*
 * Starts the sheet-expansion timer once, on the pager's first scroll-state change.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.viewpager2.widget.ViewPager2

class ExpandOnIdleCallback(private val pager: ViewPager2,
                           private val fragment: ProfileFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Unregistering first makes this run a single time, whatever the state value is, so later
        // scrolls create no further timers.
        pager.unregisterOnPageChangeCallback(this)

        fragment.timer = ExpandSheetTimer(fragment)
        fragment.timer?.start()
    }
}
