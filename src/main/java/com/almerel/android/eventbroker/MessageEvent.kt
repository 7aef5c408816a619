/*
 * Wraps an EventType with an optional untyped payload, null by default, which receivers must cast
 * themselves.
 */
package com.almerel.android.eventbroker

data class MessageEvent(val type: EventType,val data: Any? = null)
