/*
 * Adapts a plain function into a LiveData Observer whose equality follows the wrapped function.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ProfileFragmentSamObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate() = function

    /**
     * Two wrappers around the same function are equal and share a hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
