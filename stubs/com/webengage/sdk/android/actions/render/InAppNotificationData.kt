// Stand-in for com.webengage.sdk.android.actions.render.InAppNotificationData (WebEngage Android
// SDK, not served): an in-app message, as its JSON data (actions and so on).
package com.webengage.sdk.android.actions.render

import org.json.JSONObject

class InAppNotificationData(val data: JSONObject)
