/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value to it unchanged. Because
 * it is a FunctionAdapter that exposes the wrapped function, two wrappers of the same function are
 * equal and hash alike.
 */
package com.almerel.android.ui.feeds.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters wrapping the same function compare equal, so removing an observer with a fresh
     * wrapper of that function still matches.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Values arrive untyped as Any?, so any cast or check is left to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
