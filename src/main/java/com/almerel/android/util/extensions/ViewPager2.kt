package com.almerel.android.util.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

inline fun ViewPager2.doOnIdle(crossinline action: () -> Unit) {
    // Runs at once if already idle; otherwise waits until the scroll state becomes idle.
    if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
        action()
    } else {

        registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state != ViewPager2.SCROLL_STATE_IDLE) return
                    // Unregisters before running so the action fires only once.
                    unregisterOnPageChangeCallback(this)
                    action()
                }
            }
        )
    }
}

/**
 * Always waits for the next change to the idle scroll state, even when already idle.
 */
inline fun ViewPager2.doOnNextIdle(crossinline action: () -> Unit) {
    registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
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
