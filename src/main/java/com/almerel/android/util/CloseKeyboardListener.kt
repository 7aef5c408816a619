/*
 * Hides the soft keyboard and then runs closeListener when the user starts dragging the list while
 * the keyboard is open. The constructor wires everything up: it adds a layout listener on the
 * content view that keeps isOpen in step with isKeyboardOpen, observes the activity lifecycle, and
 * adds a scroll listener to the RecyclerView if one is given.
 */
package com.almerel.android.util

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

class CloseKeyboardListener(
    private val activity: AppCompatActivity,
    recyclerView: RecyclerView?,
    private val closeListener: () -> Unit,
) : LifecycleObserver {

    /**
     * Seeded at construction, so a keyboard that is already open counts as open before any layout
     * pass.
     */
    private var isOpen = activity.isKeyboardOpen()

    private val imm: InputMethodManager? =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                // Only the start of a user drag triggers this; settling scrolls do not, and
                // nothing happens while the keyboard is closed.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isOpen) {
                    closeKeyboard()
                }
            }
        }

    private val listener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val openNow = activity.isKeyboardOpen()
                if (openNow == this@CloseKeyboardListener.isOpen) return
                // Flipping gives the same result as taking openNow, because the line above
                // returned when the two matched.
                this@CloseKeyboardListener.isOpen = !isOpen
            }
        }

    init {
        registerKeyboardListener()
        activity.lifecycle.addObserver(this)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    private fun registerKeyboardListener() {
        with(activity.getRootView()) {
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    private fun unregisterCloseKeyboard() {
        with(activity.getRootView()) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    private fun closeKeyboard() {
        // When nothing has focus, a freshly created View supplies the token instead.
        val view: View = activity.currentFocus ?: View(activity)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        // Runs even when no InputMethodManager was found.
        closeListener()
    }

    /**
     * On destroy, only the layout listener is removed from the content view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        unregisterCloseKeyboard()
    }
}
