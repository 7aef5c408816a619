/*
 * Extends WebEngage's in-app notification callbacks with register and unregister calls for the
 * handler itself.
 */
package com.almerel.android.util.webengage

import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks

interface IWebEngageInAppHandler :
  InAppNotificationCallbacks {

  fun register()

  fun unregister()
}
