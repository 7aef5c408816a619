/*
 * The three search categories; SearchSuggestionModel defaults to PROFESSIONAL.
 */
package com.almerel.android.domain.model

enum class SearchType {
    POST, DISCUSSION, PROFESSIONAL
}
