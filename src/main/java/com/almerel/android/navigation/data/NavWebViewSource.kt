/*
 * Identifies a web view page as a navigation source by URL, with a weakly held Fragment and
 * Activity.
 */
package com.almerel.android.navigation.data

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Pop matching compares all three: URL, Activity and Fragment.
 */
internal class NavWebViewSource(
    val webViewUrl: String,
    val fragment: WeakReference<Fragment>,
    val activity: WeakReference<Activity>
) : NavSource() {

    override fun toString(): String {
        return "NavWebViewFragmentSource, url = $webViewUrl, activity = ${activity.get()}, fragment = ${fragment.get()}"
    }
}
