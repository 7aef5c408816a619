package com.almerel.android.domain.model.explore

/**
 * Base class for Explore widget data.
 * This sealed class provides a foundation for different types of data used in explore screen widgets
 */
sealed class BaseExploreWidgetData {
    abstract val id: String
    abstract val title: String
    /**
     * Nullable, so a widget may carry no deeplink; every subclass must override all three.
     */
    abstract val deeplink: String?
}
