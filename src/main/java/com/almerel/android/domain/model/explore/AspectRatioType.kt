package com.almerel.android.domain.model.explore

/**
 * Enum defining different aspect ratio types for media content.
 */
enum class AspectRatioType {
    /**
     * Portrait aspect ratio (taller than wide)
     */
    PORTRAIT,
    
    /**
     * Landscape aspect ratio (wider than tall)
     */
    LANDSCAPE
}
