/*
 * Pairs a sort key with the text shown for it to users.
 */
package com.almerel.android.network.model.search

data class SortItem(
    val key: String, val text: String
)
