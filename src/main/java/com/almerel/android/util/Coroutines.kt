package com.almerel.android.util

/**
 * Compile-time constants, so they can also be used inside annotations.
 */
object Coroutines {
    const val CONTEXT_ASYNC_CPU = "CPU"
    const val CONTEXT_ASYNC_IO = "IO"
    const val CONTEXT_UI = "UI"
}
