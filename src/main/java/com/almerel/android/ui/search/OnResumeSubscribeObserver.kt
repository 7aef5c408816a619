/*
 * Ties a message broker subscription to the visible period of a lifecycle owner. Once registered
 * as a lifecycle observer, it subscribes the target to MessageEvent messages on start and removes
 * that subscription on stop.
 */
package com.almerel.android.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cafe.adriel.broker.BrokerSubscriber
import com.almerel.android.eventbroker.MessageEvent
import kotlin.coroutines.CoroutineContext

internal class OnResumeSubscribeObserver(
    private val subscriber: BrokerSubscriber,
    private val subscribeTarget: Any,
    private val owner: LifecycleOwner,
    private val dispatcher: CoroutineContext,
    private val subscribeRetained: Boolean,
    private val receive: suspend (MessageEvent) -> Unit,
) : LifecycleEventObserver {

    // Subscribes while started, unsubscribes once stopped
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Messages are handled in the owner's lifecycleScope on the given dispatcher, and
            // subscribeRetained is passed to the broker unchanged.
            Lifecycle.Event.ON_START -> subscriber.subscribe(
                subscribeTarget,
                MessageEvent::class,
                owner.lifecycleScope,
                dispatcher,
                subscribeRetained,
                receive
            )
            // Removes the subscription by target alone, the same target used at ON_START.
            Lifecycle.Event.ON_STOP -> subscriber.unsubscribe(subscribeTarget)
            else -> Unit
        }
    }
}
