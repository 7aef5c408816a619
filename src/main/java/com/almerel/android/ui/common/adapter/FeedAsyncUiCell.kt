/*
 * Inflates its layout asynchronously, adds the result as a child, and lets callers queue work
 * before the binding exists. Inflation listeners wait in a list, run once in order when inflation
 * ends, and any added later run at once. A bind function waits until the cell is inflated,
 * attached and has a parent, and a pending one is dropped on detach after inflation.
 */
package com.almerel.android.ui.common.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.viewbinding.ViewBinding
import java.util.LinkedList

abstract class FeedAsyncUiCell<T : ViewBinding>(context: Context) : FrameLayout(context) {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initBinding(view: View): T

    var binding: T? = null
        private set

    private var bindViewFunctions: (FeedAsyncUiCell<T>.() -> Unit)? = null
    private var inflationListener: LinkedList<(FeedAsyncUiCell<T>, T) -> Unit>? = LinkedList()
    private var inflated: Boolean = false

    var tag2: String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (inflated) {
            bindView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (inflated) {
            // Before inflation a pending function survives detach and runs once the inflated cell
            // is attached with a parent.
            bindViewFunctions = null
        }
    }

    fun inflate() {
        AsyncLayoutInflater(context).inflate(getLayoutId(), this) { view, _, _ ->
            addView(view)
            binding = initBinding(view)
            inflated = true
            inflationListener?.forEach { listener ->
                listener.invoke(this, binding!!)
            }
            inflationListener?.clear()
            inflationListener = null
            bindView()
        }
    }

    fun setInflationListener(listener: (FeedAsyncUiCell<T>, T) -> Unit) {
        if (inflated) {
            listener.invoke(this, binding ?: return)
        } else {
            inflationListener?.add(listener)
        }
    }

    fun bindView(function: FeedAsyncUiCell<T>.() -> Unit) {
        if (inflated) {
            // After inflation the function runs immediately, without the attach and parent check
            // the private bindView applies.
            function.invoke(this)
            bindViewFunctions = null
        } else {
            // Only the latest function is kept, so an earlier pending one is replaced.
            bindViewFunctions = function
        }
    }

    private fun bindView() {
        if (isAttachedToWindow && parent != null) {
            bindViewFunctions?.invoke(this)
            bindViewFunctions = null
        }
    }
}
