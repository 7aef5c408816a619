/*
 * Defines publish, store-and-publish, subscribe, unsubscribe and clear operations for messages of
 * type T.
 */
package com.almerel.android.eventbroker

interface PubSubClient<T> {
    fun publish(message: T)
    fun publishAndStore(message: T)
    fun subscribe(subscriber: Subscriber<T>)
    fun unsubscribe(subscriber: Subscriber<T>?)
    fun clear()
}
