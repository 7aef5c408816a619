/*
 * Wraps a Fragment and its Activity, both held weakly, as one navigation source; pop matching
 * requires both to match.
 */
package com.almerel.android.navigation.data

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

internal class NavFragmentSource(
    val fragment: WeakReference<Fragment>,
    val activity: WeakReference<Activity>
) : NavSource() {

    override fun toString(): String {
        return "NavFragmentSource, activity = ${activity.get()}, fragment = ${fragment.get()}"
    }
}
