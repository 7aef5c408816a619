/*
 * Relays screen lifecycle events to registered listeners and tracks whether the screen is hidden.
 * Each event sets that flag first, then forwards the same call to every listener, and registering
 * a listener replays the current flag to it.
 */
package com.almerel.android.ui.home.listener.observer

import com.almerel.android.ui.home.listener.ScreenLifeCycle

class ScreenLifeCycleObserverImpl : ScreenLifeCycleObserver {

    /**
     * Starts true, so listeners registered before any entry event are told the screen is hidden.
     */
    private var isScreenHidden = true

    private val observers: MutableSet<ScreenLifeCycle> = mutableSetOf()

    override fun registerObserver(screenLifeCycle: ScreenLifeCycle) {
        // Removing first moves a re-registered listener to the end of the insertion-ordered set.
        observers.remove(screenLifeCycle)
        observers.add(screenLifeCycle)

        // propagate the current screen state to newly registered screen
        screenLifeCycle.onScreenHiddenChanged(isScreenHidden)
    }

    override fun unregisterObserver(screenLifeCycle: ScreenLifeCycle) {
        observers.remove(screenLifeCycle)
    }

    override fun unregisterAllObservers() {
        observers.clear()
    }

    override fun onScreenEntered() {
        isScreenHidden = false
        observers.forEach { it.onScreenEntered() }
    }

    override fun onScreenExited() {
        isScreenHidden = true
        observers.forEach { it.onScreenExited() }
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        isScreenHidden = hidden
        observers.forEach { it.onScreenHiddenChanged(hidden) }
    }
}
