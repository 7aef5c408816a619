/*
 * When a new intent arrives, reads a Url parcelable from the intent_url_data extra and passes it
 * to handleDeeplink with the source deeplink; if the extra is missing, nothing happens.
 */
package com.almerel.android.base

import android.content.Intent
import com.almerel.android.deeplink.handler.Url

abstract class DeeplinkBaseActivity: BaseActivity() {
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val data: Url? = intent?.getParcelableExtra("intent_url_data")
        data?.let {
            handleDeeplink(it, "deeplink")
        }
    }

    abstract fun handleDeeplink(url: Url, source :String? = null)
}
