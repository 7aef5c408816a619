/*
 * An AggregatedEventMessage that carries one PostViewedEvent.
 */
package com.almerel.android.analytics

data class PostTimeSpentInvoke(
    val event: PostViewedEvent
) : AggregatedEventMessage()
