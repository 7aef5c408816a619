/*
 * Passes the count to showNotificationCount, and null is included because it is not filtered here.
 */
package com.almerel.android.ui.home.v2.profile

internal class NotificationCountObserver(private val fragment: ProfileFragment) : (Int?) -> Unit {

    override fun invoke(count: Int?) {
        fragment.showNotificationCount(count)
    }
}
