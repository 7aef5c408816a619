/*
 * Adapts a lambda into a LiveData Observer. Equality and hashCode follow the wrapped function, so
 * two wrappers around the same lambda compare equal, as removeObserver lookups need.
 */
package com.almerel.android.ui.home.collections

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) = this.function(t)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode() = this.functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = this.function
}
