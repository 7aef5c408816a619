/*
 * Turns fragment attach and detach events from one FragmentManager into navigation and
 * back-navigation events. The constructor registers the lifecycle listener, so reporting starts as
 * soon as the object exists. Each qualifying fragment is wrapped with the activity in a
 * NavFragmentSource and passed to the callback last set through onNavigate or onBackNavigation.
 * Events that arrive before a callback is set are dropped.
 */
package com.almerel.android.navigation.nested

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.almerel.android.navigation.data.NavFragmentSource
import com.almerel.android.navigation.data.NavSource
import com.almerel.android.tools.log.ConsoleLog
import java.lang.ref.WeakReference

class FragmentManagerNestedNavigation(
    fragmentManager: FragmentManager,
    private val activity: WeakReference<Activity>
) : NestedNavigationImplementation {

    private var onNavigateCallback: ((NavSource) -> Unit)?= null

    private var onBackNavigation: ( (NavSource) -> Unit)? = null

    init {
        // Passing false as the recursive flag limits reporting to fragments of this
        // FragmentManager and leaves out those in child fragment managers.
        fragmentManager.registerFragmentLifecycleCallbacks(object: FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                ConsoleLog.d("FragmentManagerNestedNavigation", "onFragmentAttached, f = $f")
                // Glide's request-manager fragment and fragments tagged
                // SupportLifecycleFragmentImpl are skipped, so they never count as navigation.
                if (f !is SupportRequestManagerFragment && f.tag != "SupportLifecycleFragmentImpl")
                    onNavigateCallback?.invoke(
                        NavFragmentSource(WeakReference<Fragment>(f), activity)
                    )
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                ConsoleLog.d("FragmentManagerNestedNavigation", "onFragmentDetached, f = $f")
                if (f !is SupportRequestManagerFragment && f.tag != "SupportLifecycleFragmentImpl")
                    onBackNavigation?.invoke(
                        NavFragmentSource(WeakReference<Fragment>(f), activity)
                    )
            }
        },false)
    }

    override fun onNavigate(callback: (NavSource) -> Unit) {
        onNavigateCallback = callback
    }

    override fun onBackNavigation(callback: (NavSource) -> Unit) {
        onBackNavigation = callback
    }


}
