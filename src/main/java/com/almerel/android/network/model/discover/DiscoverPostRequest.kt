/*
 * Request body: optional page and seed plus a list of chosen filters.
 */
package com.almerel.android.network.model.discover

data class DiscoverPostRequest(
    val page: Int?,
    val filters: List<RequestFilter>,
    val seed: String?
)
