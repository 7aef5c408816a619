/*
 * Wraps a single post-view event as an AggregatedEventMessage.
 */
package com.almerel.android.analytics

data class PostViewedInvoke(val event: PostViewedEvent) : AggregatedEventMessage()
