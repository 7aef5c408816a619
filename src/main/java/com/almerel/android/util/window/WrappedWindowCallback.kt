/*
 * Forwards every Window.Callback method it overrides, unchanged, to the wrapped callback and
 * returns that callback's result, so an instance with no overrides behaves like the callback
 * alone. Subclasses change behaviour by overriding a method and choosing whether and when to call
 * super, which is the only path to the wrapped callback.
 */
package com.almerel.android.util.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * Passes every window event to [callback]. Subclasses override the events they want to see first
 * and call super for the rest; [callback] is kept so it can be put back on the window.
 */
open class WrappedWindowCallback(val callback: Window.Callback) : Window.Callback {

    /**
     * Returning true marks the key event as handled, so a subclass that returns true without
     * calling super hides the key from the activity.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = callback.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean = callback.dispatchKeyShortcutEvent(event)

    /**
     * Every touch in the window passes here before it reaches the view tree, so an override in a
     * subclass sees touches anywhere in the window first.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = callback.dispatchTouchEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean = callback.dispatchTrackballEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean = callback.dispatchGenericMotionEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean =
        callback.dispatchPopulateAccessibilityEvent(event)

    /**
     * Null lets the window build the panel's default view.
     */
    override fun onCreatePanelView(featureId: Int): View? = callback.onCreatePanelView(featureId)

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = callback.onCreatePanelMenu(featureId, menu)

    /**
     * False keeps the panel from being shown.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        callback.onPreparePanel(featureId, view, menu)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = callback.onMenuOpened(featureId, menu)

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = callback.onMenuItemSelected(featureId, item)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) = callback.onWindowAttributesChanged(attrs)

    override fun onContentChanged() = callback.onContentChanged()

    override fun onWindowFocusChanged(hasFocus: Boolean) = callback.onWindowFocusChanged(hasFocus)

    override fun onAttachedToWindow() = callback.onAttachedToWindow()

    override fun onDetachedFromWindow() = callback.onDetachedFromWindow()

    override fun onPanelClosed(featureId: Int, menu: Menu) = callback.onPanelClosed(featureId, menu)

    override fun onSearchRequested(): Boolean = callback.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = callback.onSearchRequested(searchEvent)

    /**
     * The parameter shadows the property of the same name, hence this.callback. A null result from
     * the wrapped callback leaves starting the mode to the system.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? =
        this.callback.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
        this.callback.onWindowStartingActionMode(callback, type)

    override fun onActionModeStarted(mode: ActionMode) = callback.onActionModeStarted(mode)

    override fun onActionModeFinished(mode: ActionMode) = callback.onActionModeFinished(mode)
}
