/*
 * Wraps a plain (Any?) -> Unit function as a LiveData Observer. Equality and hash code come from
 * the wrapped function, so two adapters around the same function compare equal as observers.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if ((other !is Observer<*>) || (other !is FunctionAdapter)) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
