/*
 * Tracks the current page position and whether that page has been told it was entered, so each
 * enter is matched by one exit. onTabChanged, onResume and onPause drive that pairing, while
 * onHiddenChanged is only forwarded. Pages are looked up by tag each time, so a page that is not
 * yet created or does not implement ScreenLifeCycle is skipped.
 */
package com.almerel.android.ui.home.utility

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import java.lang.ref.WeakReference

/**
 * For a fragment whose tabs are pages of a ViewPager2 (FragmentStateAdapter, so page fragments
 * are tagged "f<position>" in its child fragment manager): tells the page shown which implements
 * ScreenLifeCycle when it is entered and exited, as the container resumes and pauses, switches
 * tab or is hidden. The container is held weakly; the owner adds this as a lifecycle observer.
 */
class FragmentWithTabsLifeCycleHandler(private val fragmentRef: WeakReference<Fragment>) : DefaultLifecycleObserver {

    private var currentPosition = 0
    private var entered = false

    private fun pageAt(position: Int): ScreenLifeCycle? {
        val fragment = fragmentRef.get() ?: return null
        if (!fragment.isAdded) return null
        // FragmentStateAdapter tags pages "f" plus the item id, and with default ids that id is
        // the position.
        return fragment.childFragmentManager.findFragmentByTag("f$position") as? ScreenLifeCycle
    }

    fun onTabChanged(position: Int) {
        if (position == currentPosition) {
            // Reselecting the same tab retries enter when the page was not found the last time.
            if (!entered) enter()
            return
        }
        if (entered) pageAt(currentPosition)?.onScreenExited()
        currentPosition = position
        entered = false
        // A tab change while paused waits for onResume to enter the new page.
        if (fragmentRef.get()?.isResumed == true) enter()
    }

    fun onHiddenChanged(hidden: Boolean) {
        pageAt(currentPosition)?.onScreenHiddenChanged(hidden)
    }

    override fun onResume(owner: LifecycleOwner) {
        enter()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (entered) pageAt(currentPosition)?.onScreenExited()
        entered = false
    }

    private fun enter() {
        val page = pageAt(currentPosition) ?: return
        page.onScreenEntered()
        entered = true
    }
}
