/*
 * Adapts a Kotlin function to a LiveData Observer whose identity is the wrapped function, so two
 * wrappers around one function compare equal.
 */
package com.almerel.android.ui.post.fullscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; equality follows the wrapped function.
private class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Requires both interfaces, so any function-backed Observer compares by delegate rather
        // than wrapper identity.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hash follows the delegate to stay consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
