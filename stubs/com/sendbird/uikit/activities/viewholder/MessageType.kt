// Stand-in for com.sendbird.uikit.activities.viewholder.MessageType (Sendbird UIKit v3, not served):
// the view types of the message list.
package com.sendbird.uikit.activities.viewholder

enum class MessageType(val value: Int) {
    VIEW_TYPE_USER_MESSAGE_ME(0),
    VIEW_TYPE_USER_MESSAGE_OTHER(1),
    VIEW_TYPE_TIME_LINE(2)
}
