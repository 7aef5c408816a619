package com.almerel.android.navigation.nested

import android.app.Activity
import com.almerel.android.navigation.data.NavActivitySource
import com.almerel.android.navigation.data.NavSource
import java.lang.ref.WeakReference

class BottomNavNestedNavigationImplementation(private val activity: WeakReference<Activity>) :
    NestedNavigationImplementation {

  /**
   * Only one callback is kept; a later onNavigate call replaces the earlier one, and events
   * arriving before registration are dropped.
   */
  private var navigationCallback: ((NavSource) -> Unit)? = null

  private var onBackNavigationCallback: ((NavSource) -> Unit)? = null

  /**
   * Informs BottomNavNestedNavigationImplementation about navigation item change.
   * Every bottom navigation implementation has to call this function.
   */
  fun onNavItemChanged() {
    // Reports the activity itself as the new source, not the selected item.
    navigationCallback?.invoke(NavActivitySource(activity))
  }

  /**
   * Informs BottomNavNestedNavigationImplementation about the new navigation item added to a bottom navigation.
   * NavSource parameter corresponds to current adding Navigation item.
   */
  fun onNavItemAdded(navSource: NavSource) {
    navigationCallback?.invoke(navSource)
  }

  /**
   * Informs BottomNavNestedNavigationImplementation about the navigation item removed from a bottom navigation.
   * NavSource parameter corresponds to current removing Navigation item.
   */
  fun onNavItemRemoved(navSource: NavSource) {
    // A removed item is reported through the back-navigation callback, not the navigate callback.
    onBackNavigationCallback?.invoke(navSource)
  }

  override fun onNavigate(callback: (NavSource) -> Unit) {
    navigationCallback = callback
  }

  override fun onBackNavigation(callback: (NavSource) -> Unit) {
    onBackNavigationCallback = callback
  }

}
