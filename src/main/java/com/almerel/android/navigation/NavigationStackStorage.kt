/*
 * Keeps one process-wide stack of NavItemData entries, with level 0 at the bottom and the newest
 * entry on top. getStack hands out the live stack itself, not a copy.
 */
package com.almerel.android.navigation

import com.almerel.android.navigation.data.NavItemData

import java.util.Stack

internal object NavigationStackStorage {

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

    /**
     * Collects up to n entries, newest first, and skips indices below 0. With 2 entries and n = 3
     * the list holds levels 1 and 0, and n <= 0 gives an empty list.
     */
    fun getTopNLevels(n: Int): List<NavItemData> {
        val levels: MutableList<NavItemData> = mutableListOf()
        (0 until n).forEach { idx ->
            val index = navStack.lastIndex - idx
            if (index >= 0) {
                levels.add(navStack[index])
            }
        }
        return levels
    }

    fun getStackSize() = navStack.size

    fun getItemAtLevel(level: Int): NavItemData {
        return navStack[level]
    }

    fun clear() {
        navStack.clear()
    }

    fun getStack(): Stack<NavItemData> = navStack
}
