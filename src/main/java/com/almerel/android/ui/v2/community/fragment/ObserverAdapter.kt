/*
 * Turns a Kotlin function into an androidx Observer, passing each onChanged value straight to that
 * function.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: (p1: T?) -> Unit) :
        androidx.lifecycle.Observer<T>, FunctionAdapter {

    /**
     * Equality depends only on the wrapped function: two adapters around equal functions are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun onChanged(p1: T) = function(p1)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, so equal adapters always hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
