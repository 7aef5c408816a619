/*
 * Keeps a separate process-wide stack of screen-property entries, filled only when staged screen
 * properties exist. pop and getItemAtLevel throw on an empty stack or an out-of-range level.
 */
package com.almerel.android.navigation

import com.almerel.android.navigation.data.NavItemData

import java.util.Stack

internal object ScreenPropertyStackStorage {

    private val navStack = Stack<NavItemData>()

    fun pushData(navItemData: NavItemData) {
        navStack.push(navItemData)
    }

    fun pop(): NavItemData {
        return navStack.pop()
    }

    fun getTop(): NavItemData? {
        return if (navStack.isEmpty()) {
            null
        } else {
            navStack.peek()
        }
    }

    fun getStackSize() = navStack.size

    fun getItemAtLevel(level: Int): NavItemData {
        return navStack[level]
    }

    fun clear() {
        navStack.clear()
    }
}
