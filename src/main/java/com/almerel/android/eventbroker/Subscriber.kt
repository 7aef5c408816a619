/*
 * A fun interface, so subscribe can take a lambda; called once per delivered message.
 */
package com.almerel.android.eventbroker

fun interface Subscriber<R> {
    fun onPublish(message: R)
}
