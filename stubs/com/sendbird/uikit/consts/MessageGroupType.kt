// Stand-in for com.sendbird.uikit.consts.MessageGroupType (Sendbird UIKit v3, not served): where a
// message sits in a run of messages from one sender within a minute.
package com.sendbird.uikit.consts

enum class MessageGroupType {
    GROUPING_TYPE_SINGLE,
    GROUPING_TYPE_HEAD,
    GROUPING_TYPE_BODY,
    GROUPING_TYPE_TAIL
}
