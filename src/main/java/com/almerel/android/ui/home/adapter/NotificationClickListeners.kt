/*
 * Callbacks for taps on a notification row or on one of its buttons, identified by row position.
 */
package com.almerel.android.ui.home.adapter

import com.almerel.android.network.model.user.NotificationButtonData

interface NotificationClickListeners {
    fun onClickNotification(position: Int)
    fun onClickNotificationButton(position: Int, data: NotificationButtonData)
}
