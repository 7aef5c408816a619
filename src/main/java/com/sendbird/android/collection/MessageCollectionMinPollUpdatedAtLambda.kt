/*
 * Predicate that returns true only for user messages and false for every other message type.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage

internal object MessageCollectionMinPollUpdatedAtLambda : (BaseMessage) -> Boolean {
    override fun invoke(message: BaseMessage): Boolean {
        return message is UserMessage
    }
}
