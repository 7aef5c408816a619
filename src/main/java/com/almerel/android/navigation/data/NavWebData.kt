/*
 * Screen property maps paired with property lists to be persisted.
 */
package com.almerel.android.navigation.data

data class NavWebData(
    val screens: List<Map<String, Any>>,
    val persistedProperties: Map<String, List<String>>
)
