/*
 * Wraps an Activity, held weakly, as a navigation source; get() returns null once the Activity is
 * collected.
 */
package com.almerel.android.navigation.data

import android.app.Activity
import java.lang.ref.WeakReference

internal class NavActivitySource(val activity: WeakReference<Activity>) : NavSource() {

    override fun toString(): String {
        return "NavActivitySource, activity = ${activity.get()}"
    }
}
