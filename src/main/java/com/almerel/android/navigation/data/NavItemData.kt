/*
 * One stack entry: an optional source and its property map.
 */
package com.almerel.android.navigation.data

data class NavItemData(
    val navSource: NavSource?,
    val properties: Map<String, Any>
)
