/*
 * Feed item for a generic error, whose id defaults to a fixed constant.
 */
package com.almerel.android.ui.home.model

data class ErrorFeedItem(override val id: String = GENERIC_ERROR_ITEM) : MixedFeedBase() {
    companion object {
        private const val GENERIC_ERROR_ITEM = "GENERIC_ERROR_ITEM"
    }
}
