// Stand-in for com.webengage.sdk.android.callbacks.InAppNotificationCallbacks (WebEngage Android
// SDK, not served): what the app implements to follow in-app messages.
package com.webengage.sdk.android.callbacks

import android.content.Context
import com.webengage.sdk.android.actions.render.InAppNotificationData

interface InAppNotificationCallbacks {

    /** Returns the data to show, or null to drop the message. */
    fun onInAppNotificationPrepared(
        context: Context?,
        data: InAppNotificationData?
    ): InAppNotificationData?

    fun onInAppNotificationShown(context: Context?, data: InAppNotificationData?)

    fun onInAppNotificationClicked(
        context: Context?,
        data: InAppNotificationData?,
        deepLink: String?
    ): Boolean

    fun onInAppNotificationDismissed(context: Context?, data: InAppNotificationData?)
}
