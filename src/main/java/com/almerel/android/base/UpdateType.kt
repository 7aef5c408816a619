/*
 * Seven kinds of list refresh, one of which a ListUpdateData carries as its state.
 */
package com.almerel.android.base

/**
 * How a list screen should refresh its adapter for a [ListUpdateData].
 */
enum class UpdateType {
    NOTIFY,
    NOTIFY_ALL,
    NOTIFY_RANGE,
    INSERT,
    INSERT_RANGE,
    DELETE_RANGE,
    EMPTY
}
