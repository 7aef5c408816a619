/*
 * Handles WebEngage in-app notification clicks for one activity: the first action is read, and a
 * CTA link is resolved to a Url that either triggers the notification permission request or goes
 * to handleNavigation. The permission result is logged to analytics and sent to WebEngage as the
 * push opt-in. The activity is held through a WeakReference, so navigation is skipped once it has
 * been collected.
 */
package com.almerel.android.util.webengage

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.permission.hasNotificationPermission
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.decode
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.navigation.handleNavigation
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.actions.render.InAppNotificationData
import java.lang.ref.WeakReference
import javax.inject.Inject

class WebEngageInAppHandler(activity: BaseActivity) :
  IWebEngageInAppHandler {

  /**
   * Field-injected; if urlResolver is not injected before a click, the lateinit access throws
   * inside the try block and the click returns false.
   */
  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var urlResolver: UrlResolver

  private val activityHolder = WeakReference(activity)

  /**
   * registerForActivityResult has to run before the activity is started, so this handler must be
   * constructed early in the activity's lifecycle.
   */
  private val resultLauncher = activity.registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isAllowed ->
    if (isApiLevelOrAbove(33)) {
      handleNotificationPermission(isAllowed)
    }
  }

  override fun register() {
    WebEngage.registerInAppNotificationCallback(this)
  }

  override fun unregister() {
    WebEngage.unregisterInAppNotificationCallback(this)
  }

  override fun onInAppNotificationClicked(
    context: Context?,
    data: InAppNotificationData?,
    deepLink: String?
  ): Boolean {
    try {
      val notificationData = data?.data
      // Null notification data returns false at once, and only the first action is looked at.
      val actions = notificationData?.getJSONArray(ACTIONS) ?: return false
      if (actions.length() > 0) {
        val action = actions.getJSONObject(0)
        val isActionCTA = action.getString(ACTION_CATEGORY) == ACTION_CATEGORY_TYPE_CTA

        // A link made of WEBLINK_PREFIX followed by text splits into an empty first part and that
        // text, which is decoded; without the prefix, getOrNull(1) is null.
        val actionLink = action.getString(ACTION_LINK).split(WEBLINK_PREFIX)
        val link = actionLink.getOrNull(1).decode()

        if (isActionCTA) {
          // A null Url does nothing here, yet the CTA click still returns true.
          val url = urlResolver.process(link)
          if (url?.type == UrlType.ALLOW_NOTIFICATION_PERMISSION) {
            requestPermissions()
          } else if (url != null) {
            // Navigation needs the activity still alive; it is also passed as the
            // BaseActivityListener when it implements that interface.
            activityHolder.get()?.let { activity ->
              handleNavigation(
                activity,
                GotoDeeplink(url),
                if (activity is BaseActivityListener) activity else null
              )
            }
          }
          return true
        }
      }
    } catch (e: Exception) {
      L.trace("While trying to parse WebEngage in-app click")
      L.nonFatal(e)
    }
    return false
  }

  private fun requestPermissions() {
    val activity = activityHolder.get()
    // The request and its "requested" log happen only on API 33+ and only when the permission is
    // missing.
    if (isApiLevelOrAbove(33) && !activity.hasNotificationPermission()) {
      resultLauncher.launch("android.permission.POST_NOTIFICATIONS")
      analyticsHelper.logEvent(
        "notification permission",
        "state" to "requested"
      )
    }
  }

  private fun handleNotificationPermission(isGiven: Boolean) {
    analyticsHelper.logEvent(
      "notification permission",
      "state" to (if (isGiven) "given" else "rejected")
    )
    analyticsHelper.setUserProperty("isNotificationEnabled", (if (isGiven) "enabled" else "disabled"))
    // The push opt-in follows the dialog result, so a rejection sets it to false.
    WebEngage.get().user().setDevicePushOptIn(isGiven)
  }

  override fun onInAppNotificationDismissed(
    p0: Context?,
    p1: InAppNotificationData?
  ) {

  }

  override fun onInAppNotificationPrepared(
    p0: Context?,
    data: InAppNotificationData?
  ): InAppNotificationData? {
    return data
  }

  override fun onInAppNotificationShown(
    p0: Context?,
    p1: InAppNotificationData?
  ) {

  }

  companion object {
    private const val ACTIONS = "actions"
    private const val ACTION_CATEGORY = "actionCategory"
    private const val ACTION_LINK = "actionLink"
    private const val ACTION_CATEGORY_TYPE_CTA = "CTA"
    private const val WEBLINK_PREFIX = "w://p/open_url_in_browser/"
  }
}
