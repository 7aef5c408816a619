package com.almerel.android.ui.home.model

/**
 * The nudge that wraps a feed item: its id and nudge type. A wrapped item is tracked under these
 * instead of its own id.
 */
data class NudgeInfo(
    val id: String,
    val type: String
)
