package com.almerel.android.network.model

/**
 * The snippet of a YouTube video item. Every field is nullable.
 */
data class Snippet(
    val title: String?,
    val thumbnails: Thumbnails?
)
