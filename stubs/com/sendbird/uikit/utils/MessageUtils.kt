// Stand-in for com.sendbird.uikit.utils.MessageUtils (Sendbird UIKit v3, not served).
package com.sendbird.uikit.utils

import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage

object MessageUtils {
    /** Sent by the connected user. */
    @JvmStatic
    fun isMine(message: BaseMessage): Boolean {
        val me = SendbirdChat.currentUser ?: return false
        return message.sender?.userId == me.userId
    }
}
