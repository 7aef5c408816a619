/*
 * Calls subscribers synchronously, in subscription order, on publish. publishAndStore also keeps
 * its message so each later subscriber gets it at once on subscribing. Plain publish stores
 * nothing.
 */
package com.almerel.android.eventbroker

abstract class PubSubClientImpl<T> : PubSubClient<T> {

    /**
     * Insertion order sets delivery order and duplicates are dropped.
     */
    private val subscribers: LinkedHashSet<Subscriber<T>> = LinkedHashSet()

    // Last stored message, delivered to each new subscriber
    private var pendingMessage: T? = null

    override fun publish(message: T) {
        for (subscriber in subscribers) {
            subscriber.onPublish(message)
        }
    }

    override fun publishAndStore(message: T) {
        if (this.haveSubscribers()) {
            this.publish(message)
        }
        // Only the latest stored message is kept, replacing any earlier one.
        pendingMessage = message
    }

    override fun subscribe(subscriber: Subscriber<T>) {
        // Returning early keeps a re-subscribe from replaying the stored message again.
        if (subscribers.contains(subscriber))
            return
        subscribers.add(subscriber)
        // Replay goes to every new subscriber, not just the first.
        if (pendingMessage != null) {
            subscriber.onPublish(pendingMessage!!)
            return
        }
    }

    override fun unsubscribe(subscriber: Subscriber<T>?) {
        if (subscriber != null) {
            subscribers.remove(subscriber)
        }
    }

    override fun clear() {
        // The stored message survives, so the next subscriber still receives it.
        subscribers.clear()
    }

    internal fun haveSubscribers(): Boolean {
        return subscribers.isNotEmpty()
    }
}
