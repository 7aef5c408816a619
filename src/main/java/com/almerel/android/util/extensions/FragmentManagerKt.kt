/*
 * Fragment transaction helpers that commit while allowing state loss, so they do not throw after
 * the host's state has been saved.
 */
package com.almerel.android.util.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.almerel.android.R
import com.almerel.android.ui.common.components.OnFragmentAddedToScreenListener

/**
 * Caps the fragment's lifecycle at state and commits synchronously; any exception is swallowed,
 * and the only sign of it is exceptionCallback.
 */
fun FragmentManager.updateFragmentState(fragment: Fragment, state: Lifecycle.State, exceptionCallback: (() -> Unit)? = null) {
    try {
        beginTransaction().setMaxLifecycle(fragment, state).commitNowAllowingStateLoss()
    } catch (ex: Exception) {
        exceptionCallback?.invoke()
    }
}

fun FragmentManager.clearBackStack() {
    try {
        // backStackEntryCount is read once, so one asynchronous pop is queued for each entry
        // present at call time.
        for (i in 0 until backStackEntryCount) {
            popBackStack()
        }
    } catch (ignore: Exception) {

    }
}

fun FragmentManager.showFragment(fragment: Fragment, tag: String) {
    beginTransaction().add(fragment, tag).commitNowAllowingStateLoss()
}

/**
 * Tags the fragment with its class simple name; listener.onAdded fires only when the transaction
 * is not added to the back stack, and it fires before the commit.
 */
fun FragmentManager.showFragment(
        containerId: Int,
        fragment: Fragment,
        replace: Boolean = false,
        addToBackStack: Boolean = false,
        listener: OnFragmentAddedToScreenListener? = null
) {
    beginTransaction().apply {
        if (replace) replace(containerId, fragment, fragment::class.java.simpleName)
        else add(containerId, fragment, fragment::class.java.simpleName)
        when {
            addToBackStack -> addToBackStack(fragment::class.java.simpleName)
            else -> listener?.onAdded(fragment)
        }
    }.setCustomAnimations(
        R.anim.slidein,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.slideout
    ).commitAllowingStateLoss()
}
