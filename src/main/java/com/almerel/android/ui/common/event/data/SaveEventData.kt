/*
 * Holds an id, a saved flag and an integer type, compared by value.
 */
package com.almerel.android.ui.common.event.data

data class SaveEventData(
    val id: String,
    val isSaved: Boolean,
    val type: Int
)
