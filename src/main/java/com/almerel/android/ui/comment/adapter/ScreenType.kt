package com.almerel.android.ui.comment.adapter

/**
 * Enum class representing the screen types for comment interactions.
 * This class defines the context in which comments are being displayed or interacted with.
 */
enum class ScreenType {
    /**
     * Comments are shown in the context of a discussion board.
     */
    DISCUSSION,

    /**
     * Comments are shown in the context of a feed.
     */
    FEED
}
