/*
 * Implements every FeedImageListener callback as an empty body, so subclasses override only the
 * events they handle.
 */
package com.almerel.android.ui.feeds.listener

abstract class NudgeImageListenerAdapter : FeedImageListener {
    override fun onScaleChangedOnce() {}
    override fun onLeftClick(position: Int) {}
    override fun onRightClick(position: Int) {}
    override fun onClick(position: Int) {}
    override fun onPressHold(position: Int) {}
    override fun onPressRelease(position: Int) {}
    override fun onDoubleClick() {}
}
