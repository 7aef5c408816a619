/*
 * Reports the result of loading cached messages to an optional init handler. A stored cache error
 * is passed on with no list; otherwise the collection is refreshed and the handler receives a copy
 * of its cached messages.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class MessageCollectionInitializeCacheResultLambda(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: MessageCollection,
    private val handler: MessageCollectionInitHandler?
) : (MessageCollection) -> Unit {
    override fun invoke(handle: MessageCollection) {
        val e = cacheError.get()
        if (e != null) {
            handler?.onCacheResult(null, e)
        } else {
            collection.notifyDataSetChanged(true)
            handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        }
    }
}
