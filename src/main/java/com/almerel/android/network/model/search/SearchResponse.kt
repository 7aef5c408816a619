/*
 * Search reply that pairs a Data payload with a status string.
 */
package com.almerel.android.network.model.search

data class SearchResponse(
    val data: Data,
    val status: String
) {
}
