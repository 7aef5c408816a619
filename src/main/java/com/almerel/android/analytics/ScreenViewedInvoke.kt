/*
 * Wraps a screen-viewed event as an aggregated event message.
 */
package com.almerel.android.analytics

data class ScreenViewedInvoke(val event: ScreenViewedEvent) : AggregatedEventMessage()
