/*
 * Pairs always-propagating property lists with a stack of property maps.
 */
package com.almerel.android.navigation.data

data class EventStackData(
    val alwaysPropagatingProperties: Map<String, List<String>>,
    val stack: List<Map<String, Any>>
)
