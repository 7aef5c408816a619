/*
 * Pairs a background IO context with a UI context for switching threads.
 */
package com.almerel.android.util.coroutine

import kotlin.coroutines.CoroutineContext

data class CoroutineContextConfig(
    val ioDispatcher: CoroutineContext,
    val uiDispatcher: CoroutineContext
)
