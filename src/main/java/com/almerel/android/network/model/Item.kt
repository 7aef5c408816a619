/*
 * Groups etag, kind, id and a nested Snippet, all of them nullable.
 */
package com.almerel.android.network.model

data class Item(
    val etag: String?,
    val kind: String?,
    val id: String?,
    val snippet: Snippet?
)
