/*
 * Bundles a coroutine scope with the dispatchers that work should run on.
 */
package com.almerel.android.util.coroutine

import kotlinx.coroutines.CoroutineScope

data class CoroutineConfig(
    val scope: CoroutineScope,
    val contextConfig: CoroutineContextConfig
)
