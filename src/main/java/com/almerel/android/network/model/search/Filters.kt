/*
 * Gson model for the filter section of a post search reply: a nullable list of Category.
 */
package com.almerel.android.network.model.search

data class Filters(
    val category: List<Category>?
)
