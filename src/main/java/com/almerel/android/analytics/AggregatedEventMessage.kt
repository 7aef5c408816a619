/*
 * Sealed base type for aggregated analytics event messages.
 */
package com.almerel.android.analytics

sealed class AggregatedEventMessage
