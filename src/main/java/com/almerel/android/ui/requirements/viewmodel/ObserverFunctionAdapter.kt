package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer].
 * Equality and hash code follow the wrapped function.
 *
 * @param function The function to be invoked when the observed data changes
 */
internal class ObserverFunctionAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters around the same function are equal. LiveData finds observers by equality, so a
     * fresh wrapper can remove or re-add the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Must match equals, so it hashes the wrapped function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
