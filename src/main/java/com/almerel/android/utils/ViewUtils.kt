/*
 * Static helpers, callable from Java without the object name, for view visibility and for swapping
 * the fragment in a container.
 */
package com.almerel.android.utils

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Hidden views take no space (GONE).
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Puts [fragment] into [containerId] in place of what was there. With [addToBackStack], back
     * brings the previous fragment back; with [allowStateLoss], the change is also made after the
     * activity saved its state.
     */
    @JvmStatic
    fun replaceFragment(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean,
        allowStateLoss: Boolean
    ) {
        // The fragment's simple class name serves as both its tag and its back-stack entry name,
        // so two fragments of one class share a tag.
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commit() schedules the change instead of running it now, and it throws
        // IllegalStateException once state has been saved.
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
