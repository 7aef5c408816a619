/*
 * Delivers one stored SendbirdException to a CompletionHandler; each call reports the same
 * exception instance.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class MessageCollectionRemoveAllFailedMessagesLambda(
    private val se: SendbirdException
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(se)
    }
}
