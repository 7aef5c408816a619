/*
 * Declares the subscribing side of the broker. Callers register a suspend callback for one event
 * class within a coroutine scope, drop a subscriber by its key, and read or remove the retained
 * event of a class.
 */
package cafe.adriel.broker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

interface BrokerSubscriber {

    fun <T : Any> subscribe(
        subscriber: Any,
        eventClass: KClass<T>,
        scope: CoroutineScope,
        eventDispatcher: CoroutineContext = Dispatchers.Main,
        emitRetained: Boolean = false,
        onEvent: suspend (T) -> Unit
    )

    fun unsubscribe(subscriber: Any)

    fun <T : Any> getRetained(eventClass: KClass<T>): T?

    fun <T : Any> removeRetained(eventClass: KClass<T>): T?

}
