// Stand-in for com.sendbird.uikit.model.TimelineMessage (Sendbird UIKit v3, not served): the date
// row the message list shows above the first message of each day; its text is that date.
package com.sendbird.uikit.model

import com.sendbird.android.message.BaseMessage
import java.text.DateFormat
import java.util.Date

class TimelineMessage(anchor: BaseMessage) : BaseMessage(
    0L,
    anchor.channelUrl,
    DateFormat.getDateInstance(DateFormat.LONG).format(Date(anchor.createdAt)),
    null,
    anchor.createdAt,
    "",
    ""
)
