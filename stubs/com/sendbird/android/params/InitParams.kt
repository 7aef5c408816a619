// Stand-in for com.sendbird.android.params.InitParams (Sendbird Chat SDK v4, not served): what
// SendbirdChat.init is given.
package com.sendbird.android.params

import android.content.Context

class InitParams(val appId: String, val context: Context, val useCaching: Boolean)
