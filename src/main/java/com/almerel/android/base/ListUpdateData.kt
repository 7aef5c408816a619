package com.almerel.android.base

/**
 * A change to a list: count items from startPosition, applied the way state says.
 */
data class ListUpdateData(
    val startPosition: Int,
    val count: Int,
    val state: UpdateType
)
