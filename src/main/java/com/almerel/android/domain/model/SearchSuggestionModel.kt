/*
 * A search suggestion title, defaulting to a PROFESSIONAL history entry.
 */
package com.almerel.android.domain.model

data class SearchSuggestionModel(
    val title: String,
    val from: SearchType = SearchType.PROFESSIONAL,
    val searchItemType: SearchItemType = SearchItemType.HISTORY
)
