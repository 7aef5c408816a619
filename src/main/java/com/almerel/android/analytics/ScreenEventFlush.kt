/*
 * Message carrying a CompletableDeferred whose Boolean result the sender can await.
 */
package com.almerel.android.analytics

import kotlinx.coroutines.CompletableDeferred

data class ScreenEventFlush(val ack: CompletableDeferred<Boolean>) : AggregatedEventMessage()
