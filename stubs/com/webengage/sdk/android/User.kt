// Stand-in for the user object of the WebEngage Android SDK (not served): WebEngage.get().user().
// Opt-in choices are kept in memory.
package com.webengage.sdk.android

import java.util.concurrent.ConcurrentHashMap

class User internal constructor() {

    @Volatile
    var devicePushOptIn: Boolean = false
        private set

    private val optIns = ConcurrentHashMap<Channel, Boolean>()

    fun setDevicePushOptIn(optIn: Boolean) {
        devicePushOptIn = optIn
    }

    fun setOptIn(channel: Channel, optIn: Boolean) {
        optIns[channel] = optIn
    }

    fun isOptIn(channel: Channel): Boolean = optIns[channel] ?: false
}
