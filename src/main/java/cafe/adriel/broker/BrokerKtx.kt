/*
 * Extension shortcuts that turn a reified type T into T::class and forward to the KClass-taking
 * calls, so callers can write subscribe<Foo> without passing the class. The GlobalBroker.Publisher
 * and GlobalBroker.Subscriber variants always go to the GlobalBroker singleton. They pass the
 * receiver itself as the subscriber key, and unsubscribe later uses that key.
 */
package cafe.adriel.broker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

inline fun <reified T : Any> BrokerSubscriber.subscribe(
    subscriber: Any,
    scope: CoroutineScope,
    dispatcher: CoroutineContext = Dispatchers.Main,
    emitRetained: Boolean = false,
    noinline onEvent: suspend (T) -> Unit
) = subscribe(
    subscriber = subscriber,
    eventClass = T::class,
    scope = scope,
    eventDispatcher = dispatcher,
    emitRetained = emitRetained,
    onEvent = onEvent
)

inline fun <reified T : Any> BrokerSubscriber.getRetained() =
    getRetained(T::class)

inline fun <reified T : Any> BrokerSubscriber.removeRetained() =
    removeRetained(T::class)

/**
 * The receiver is ignored beyond its type, and the event always goes to GlobalBroker.
 */
fun GlobalBroker.Publisher.publish(event: Any, retain: Boolean = false) =
    GlobalBroker.publish(event, retain)

inline fun <reified T : Any> GlobalBroker.Subscriber.subscribe(
    scope: CoroutineScope,
    dispatcher: CoroutineContext = Dispatchers.Main,
    emitRetained: Boolean = false,
    noinline onEvent: suspend (T) -> Unit
) = GlobalBroker.subscribe(
    subscriber = this,
    eventClass = T::class,
    scope = scope,
    eventDispatcher = dispatcher,
    emitRetained = emitRetained,
    onEvent = onEvent
)

/**
 * Passes this receiver as the key, the same key that subscribe above registers with.
 */
fun GlobalBroker.Subscriber.unsubscribe() =
    GlobalBroker.unsubscribe(subscriber = this)

inline fun <reified T : Any> GlobalBroker.Subscriber.getRetained() =
    GlobalBroker.getRetained(T::class)

inline fun <reified T : Any> GlobalBroker.Subscriber.removeRetained() =
    GlobalBroker.removeRetained(T::class)
