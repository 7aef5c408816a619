// Stand-in for com.sendbird.android.message.UserMessage (Sendbird Chat SDK v4, not served): a text
// message sent by a user.
package com.sendbird.android.message

import com.sendbird.android.user.Sender

class UserMessage internal constructor(
    messageId: Long,
    channelUrl: String,
    message: String,
    sender: Sender?,
    createdAt: Long,
    data: String,
    customType: String
) : BaseMessage(messageId, channelUrl, message, sender, createdAt, data, customType)
