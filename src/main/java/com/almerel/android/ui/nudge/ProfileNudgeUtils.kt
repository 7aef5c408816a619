package com.almerel.android.ui.nudge

/**
 * Equal to the shown-count cap of 5 used in ProfileNudgeHandler.
 */
private const val REVIEW_TAB_NUDGE_COUNT = 5
