/*
 * Passes the URI of a share_from_custom_tab broadcast to the callback as a string, only while
 * isChromeTabsOpened is true.
 */
package com.almerel.android.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChromeTabsReceiver(val callback: ((String?) -> Unit)) : BroadcastReceiver() {
    companion object {
        const val BROADCAST_SHARE_FROM_CUSTOM_TAB = "share_from_custom_tab"
    }

    var isChromeTabsOpened = false
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == BROADCAST_SHARE_FROM_CUSTOM_TAB && isChromeTabsOpened) {
            val url = intent?.data
            // The callback gets null when the intent has no data.
            callback(url?.toString())
        }
    }
}
