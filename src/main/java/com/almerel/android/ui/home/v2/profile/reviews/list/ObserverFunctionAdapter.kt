/*
 * Adapts a plain one-argument Kotlin function into a LiveData Observer, so that each value the
 * observer receives is passed straight to that function.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two observers are equal when both expose a function delegate and those delegates are equal,
     * so two adapters wrapping the same function match in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
