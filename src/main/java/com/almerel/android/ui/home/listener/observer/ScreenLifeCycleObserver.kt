package com.almerel.android.ui.home.listener.observer

import com.almerel.android.ui.home.listener.ScreenLifeCycle

/**
 * Generic class to wrap on life cycle functions of any screen
 */
interface ScreenLifeCycleObserver : ScreenLifeCycle {
    /**
     * Each new observer is told the current hidden state when it registers.
     */
    fun registerObserver(screenLifeCycle: ScreenLifeCycle)
    fun unregisterObserver(screenLifeCycle: ScreenLifeCycle)
    fun unregisterAllObservers()
}
