/*
 * Decides whether a fragment is the one currently shown by its nearest enclosing NavHostFragment.
 * It walks up the parent chain and compares the fragment with the last child of that host. Any
 * doubt resolves to true.
 */
package com.almerel.android.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun isFragmentOnTop(fragment: Fragment): Boolean {
    return try {
        var parent: Fragment? = fragment.parentFragment
        while (parent != null && parent !is NavHostFragment) {
            parent = parent.parentFragment
        }
        // The fragment counts as on top when it has no NavHostFragment ancestor or the back stack
        // is empty.
        if (parent is NavHostFragment && parent.childFragmentManager.backStackEntryCount != 0) {
            // The last entry in the child list is taken as the visible one. An empty list throws
            // there, and the catch then returns true.
            val currentFragment = parent.childFragmentManager.fragments.last()
            currentFragment == fragment
        } else {
            true
        }
    } catch (e: Exception) {
        true
    }
}

fun isFragmentVisible(fragment: Fragment): Boolean {
    return isFragmentOnTop(fragment)
}

/**
 * The fragment's arguments, null when none were set.
 */
val Fragment.args: Bundle?
    get() = arguments
