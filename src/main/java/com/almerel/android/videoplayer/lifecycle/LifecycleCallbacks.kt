package com.almerel.android.videoplayer.lifecycle

/**
 * Interface for handling lifecycle callbacks related to video playback.
 */
interface LifecycleCallbacks {

    /**
     * Called when the player is resumed.
     */
    fun onResume()

    /**
     * Called when the player is paused.
     */
    fun onPause()

    /**
     * Called when the player is stopped.
     */
    fun onStop()

    /**
     * Called when the player is destroyed.
     */
    fun onDestroy()
}
