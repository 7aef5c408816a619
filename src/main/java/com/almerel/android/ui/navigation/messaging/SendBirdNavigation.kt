/*
 * Builds the Intent that opens one Sendbird chat channel in the app's own SendBirdChannelActivity
 * instead of the stock UIKit screen. It then attaches the data that screen needs about the other
 * participant.
 */
package com.almerel.android.ui.navigation.messaging

import android.content.Context
import android.content.Intent
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdChannelActivity
import com.sendbird.uikit.activities.ChannelActivity

class SendBirdNavigation {

    companion object {

        fun onClickOnChannel(
            context: Context,
            channelUrl: String,
            isBlocked: Boolean,
            otherUserId: String?,
            name: String,
            initialMessage: PreviewMessage?,
            source: String?
        ): Intent {
            // The UIKit factory puts the channel URL on the Intent, and the extras added below
            // travel with it; nullable values such as otherUserId, initialMessage and source are
            // stored even when they are null.
            val intent = ChannelActivity.newIntentFromCustomActivity(
                context,
                SendBirdChannelActivity::class.java,
                channelUrl
            )
            intent.putExtra("IS_BLOCKED", isBlocked)
            intent.putExtra("bundle_userId", otherUserId)
            intent.putExtra("FIRST_NAME", name)
            intent.putExtra("INITIAL_MESSAGE", initialMessage)
            intent.putExtra("from", source)

            return intent
        }
    }

}
