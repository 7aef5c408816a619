/*
 * Wraps a Kotlin function as a lifecycle Observer whose equality and hash come from the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.almerel.android.ui.discussions

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    val thisFunction = getFunctionDelegate()

    // Equal only to another Observer that is also a FunctionAdapter with an equal delegate
    // function.
    return other is Observer<*> && other is FunctionAdapter && thisFunction == other.getFunctionDelegate()
    }

  /**
   * Hash follows the delegate, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: T) {
    function.invoke(value)
    }
}
