/*
 * Tab identifiers are numeric strings one to four, so they must be compared as strings, not ints.
 */
package com.almerel.android.constants

class CollectionsTabConstants {
    companion object {
        const val COLLECTION_DESIGN_TAB_ID = "1"
        const val COLLECTION_RATE_TAB_ID = "2"
        const val COLLECTION_COMMUNITY_TAB_ID = "3"
        const val COLLECTION_PRODUCT_TAB_ID = "4"
    }
}
