/*
 * Holds three read-only values fixed at construction. Nothing here checks that start or count is
 * non-negative.
 */
package com.almerel.android.base

/**
 * A change to a list: count items from startPosition, applied the way state says. The
 * constructor takes them as start, count and type.
 */
class ListUpdateData(
    start: Int,
    val count: Int,
    type: UpdateType
) {
    val startPosition: Int = start
    val state: UpdateType = type
}
