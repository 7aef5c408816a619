package com.almerel.android.ncf

/**
 * Interface which provides basis implementation for nudge component
 */
interface NudgeComponent {

    /**
     * Called by the client only after all rules pass and the listener is set.
     */
    fun show()

    fun setLifecycleListener(listener: NudgeLifecycleListener)
}
