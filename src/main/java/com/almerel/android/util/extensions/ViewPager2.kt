package com.almerel.android.util.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

inline fun ViewPager2.doOnIdle(crossinline action: () -> Unit) {
    // Runs at once if already idle; otherwise waits for the next scroll-state change.
    if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
        action()
    } else {

        registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Unregisters before running so the action fires only once.
                    unregisterOnPageChangeCallback(this)
                    action()
                }
            }
        )
    }
}

/**
 * Always waits for the next scroll-state change, even when already idle.
 */
inline fun ViewPager2.doOnNextIdle(crossinline action: () -> Unit) {
    registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                unregisterOnPageChangeCallback(this)
                action()
            }
        }
    )
}

/**
 * The RecyclerView that ViewPager2 keeps as its only child.
 */
fun ViewPager2.getRecyclerView(): RecyclerView = getChildAt(0) as RecyclerView
