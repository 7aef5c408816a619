package com.almerel.android.videoplayer.player.priority

/**
 * UsagePriority for the specified descriptor defines the priority information
 * based on the usage
 *
 * More the priority value better the priority i.e. recent usage
 */
interface UsagePriority {

    /**
     * To be called when the descriptor of UsagePriority starts is used
     */
    fun prioritize()

    /**
     * To be called when the descriptor of UsagePriority is made inactive
     */
    fun dePrioritize()

    /**
     * Get the priority value of the managed descriptor
     */
    fun getPriority(): Int
}
