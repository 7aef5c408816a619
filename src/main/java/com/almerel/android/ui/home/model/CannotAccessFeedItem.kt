package com.almerel.android.ui.home.model

/**
 * Marker class to represent feed item that's used to display `Cannot Access Page` feed item
 */
data class CannotAccessFeedItem(
    override val id: String = CANNOT_ACCESS_PAGE_ITEM
) : MixedFeedBase() {
    companion object {
        /**
         * All default instances share this id, so they compare equal.
         */
        private const val CANNOT_ACCESS_PAGE_ITEM = "CANNOT_ACCESS_PAGE_ITEM"
    }
}
