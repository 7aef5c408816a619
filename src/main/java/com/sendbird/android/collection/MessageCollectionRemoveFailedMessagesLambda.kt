/*
 * Reports a stored SendbirdException to a RemoveFailedMessagesHandler, passing null as the first
 * argument so only the error is delivered.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class MessageCollectionRemoveFailedMessagesLambda(
    private val se: SendbirdException
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(handler: RemoveFailedMessagesHandler) {
        handler.onResult(null, se)
    }
}
