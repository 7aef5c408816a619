// Stand-in for com.webengage.sdk.android.callbacks.PushNotificationCallbacks (WebEngage Android
// SDK, not served): what the app implements to follow push notifications.
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.PushNotificationData

interface PushNotificationCallbacks {

    /** Returns the data to show, or null to drop the notification. */
    fun onPushNotificationReceived(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ): PushNotificationData?

    fun onPushNotificationShown(context: Context?, pushNotificationData: PushNotificationData?)

    fun onPushNotificationClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ): Boolean

    fun onPushNotificationActionClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?,
        buttonId: String?
    ): Boolean

    fun onPushNotificationDismissed(context: Context?, pushNotificationData: PushNotificationData?)
}
