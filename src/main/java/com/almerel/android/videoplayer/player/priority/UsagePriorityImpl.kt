/*
 * Tracks a usage score that starts at PRIORITY_OLD and moves one STEP per prioritize or
 * dePrioritize call.
 */
package com.almerel.android.videoplayer.player.priority

class UsagePriorityImpl : UsagePriority {
    private var usagePriority: Int = PRIORITY_OLD

    override fun getPriority(): Int {
        return usagePriority
    }

    override fun dePrioritize() {
        synchronized(this) {
            usagePriority = (usagePriority - STEP).coerceIn(PRIORITY_OLD, PRIORITY_ACTIVE)
        }
    }

    override fun prioritize() {
        synchronized(this) {
            // Clamping keeps the score at -1000, 0 or 1000: two calls lift -1000 to 1000, and a
            // third stays there.
            usagePriority = (usagePriority + STEP).coerceIn(PRIORITY_OLD, PRIORITY_ACTIVE)
        }
    }

    companion object {
        const val PRIORITY_ACTIVE = 1000
        const val PRIORITY_OLD = -PRIORITY_ACTIVE
        const val PRIORITY_RECENT = 0
        const val STEP = 1000
    }
}
