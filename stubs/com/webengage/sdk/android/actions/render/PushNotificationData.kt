// Stand-in for com.webengage.sdk.android.actions.render.PushNotificationData (WebEngage Android
// SDK, not served): a received push, as its payload JSON and its custom key/value data.
package com.webengage.sdk.android.actions.render

import android.os.Bundle
import org.json.JSONObject

class PushNotificationData(
    val pushPayloadJSON: JSONObject,
    val customData: Bundle
)
