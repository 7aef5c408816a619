/*
 * Callbacks for taps, double taps, press-and-hold and scale changes on feed images.
 */
package com.almerel.android.ui.feeds.listener

interface FeedImageListener {
    fun onScaleChangedOnce()
    fun onLeftClick(position: Int)
    fun onRightClick(position: Int)
    fun onClick(position: Int)
    fun onPressHold(position: Int)
    fun onPressRelease(position: Int)
    fun onDoubleClick()
}
