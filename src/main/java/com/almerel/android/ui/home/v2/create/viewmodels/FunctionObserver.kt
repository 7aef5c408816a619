/*
 * Adapts a plain function into a LiveData Observer that passes each new value straight to that
 * function.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so two wrappers around the same function match, and
     * hashCode below agrees.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionObserver) {
            function == other.function
        } else
            false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
