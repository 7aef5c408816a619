// Stand-in for cafe.adriel.broker.Broker (JitPack-only library, not served): the open base class of
// GlobalBroker. The interfaces it implements (BrokerPublisher, BrokerSubscriber) and the ktx helpers
// are in src/main/java; this is an in-process event bus written from them.
package cafe.adriel.broker

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Events are matched to subscriptions by type (an event reaches every subscription whose class it
 * is an instance of). Each subscription reads its own queue in a coroutine launched in the
 * subscriber's scope on the given dispatcher, so events arrive in publish order and delivery ends
 * when the scope ends or the owner unsubscribes. Retained events are kept one per event class.
 */
open class Broker : BrokerPublisher, BrokerSubscriber {

    private class Subscription(val owner: Any, val eventClass: KClass<*>) {
        val queue = Channel<Any>(Channel.UNLIMITED)
        var job: Job? = null
    }

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private val retained = ConcurrentHashMap<KClass<*>, Any>()

    override fun publish(event: Any, retain: Boolean) {
        if (retain) retained[event::class] = event
        for (subscription in subscriptions) {
            if (subscription.eventClass.isInstance(event)) subscription.queue.trySend(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> subscribe(
        subscriber: Any,
        eventClass: KClass<T>,
        scope: CoroutineScope,
        eventDispatcher: CoroutineContext,
        emitRetained: Boolean,
        onEvent: suspend (T) -> Unit
    ) {
        val subscription = Subscription(subscriber, eventClass)
        if (emitRetained) {
            retained.values.filter { eventClass.isInstance(it) }.forEach { subscription.queue.trySend(it) }
        }
        subscriptions.add(subscription)
        val job = scope.launch(eventDispatcher) {
            for (event in subscription.queue) onEvent(event as T)
        }
        subscription.job = job
        job.invokeOnCompletion {
            subscriptions.remove(subscription)
            subscription.queue.close()
        }
    }

    override fun unsubscribe(subscriber: Any) {
        for (subscription in subscriptions) {
            if (subscription.owner === subscriber) {
                subscriptions.remove(subscription)
                subscription.queue.close()
                subscription.job?.cancel()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getRetained(eventClass: KClass<T>): T? = retained[eventClass] as T?

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> removeRetained(eventClass: KClass<T>): T? = retained.remove(eventClass) as T?
}
