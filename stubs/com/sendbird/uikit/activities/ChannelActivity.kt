// Stand-in for com.sendbird.uikit.activities.ChannelActivity (Sendbird UIKit v3, not served): holds
// the channel fragment that SendbirdUIKit's fragment factory makes for the intent's channel url,
// given the intent's extras as its arguments.
package com.sendbird.uikit.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.uikit.R
import com.sendbird.uikit.SendbirdUIKit

open class ChannelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            val channelUrl = intent.getStringExtra(KEY_CHANNEL_URL).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SendbirdUIKit.getFragmentFactory().newChannelFragment(channelUrl, intent.extras ?: Bundle()))
                .commit()
        }
    }

    companion object {
        private const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"

        /** Opens the channel in cls, a ChannelActivity of the app's own. */
        @JvmStatic
        fun newIntentFromCustomActivity(context: Context, cls: Class<out ChannelActivity>, channelUrl: String): Intent =
            Intent(context, cls).putExtra(KEY_CHANNEL_URL, channelUrl)
    }
}
