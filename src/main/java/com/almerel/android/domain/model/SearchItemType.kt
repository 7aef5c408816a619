/*
 * Kinds of search suggestion entries; SearchSuggestionModel defaults to HISTORY.
 */
package com.almerel.android.domain.model

enum class SearchItemType {
    HISTORY,
    HEADER,
    AUTO_SUGGESTION,
}
