/*
 * Lets a list item claim touch events and then receive them.
 */
package com.almerel.android.photoview

import android.view.MotionEvent

interface RecyclerViewItemTouchListener {
    fun onShouldInterceptTouch(event: MotionEvent): Boolean
    fun onTouch(event: MotionEvent)
}
