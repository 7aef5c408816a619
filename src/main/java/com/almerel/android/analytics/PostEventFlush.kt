/*
 * An AggregatedEventMessage whose CompletableDeferred lets the sender await a Boolean
 * acknowledgement.
 */
package com.almerel.android.analytics

import kotlinx.coroutines.CompletableDeferred

data class PostEventFlush(val ack: CompletableDeferred<Boolean>) : AggregatedEventMessage()
