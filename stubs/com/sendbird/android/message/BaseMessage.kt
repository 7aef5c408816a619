// Stand-in for com.sendbird.android.message.BaseMessage (Sendbird Chat SDK v4, not served): one
// message of a channel in the in-memory chat.
package com.sendbird.android.message

import com.sendbird.android.user.Sender

abstract class BaseMessage internal constructor(
    val messageId: Long,
    val channelUrl: String,
    val message: String,
    val sender: Sender?,
    val createdAt: Long,
    val data: String,
    val customType: String
) {
    var sendingStatus: SendingStatus = SendingStatus.PENDING
        internal set
}
