// Stand-in for the analytics object of the WebEngage Android SDK (not served):
// WebEngage.get().analytics(). Screen navigation is recorded in memory.
package com.webengage.sdk.android

class Analytics internal constructor() {

    @Volatile
    var currentScreen: String? = null
        private set

    fun screenNavigated(screenName: String) {
        currentScreen = screenName
    }
}
