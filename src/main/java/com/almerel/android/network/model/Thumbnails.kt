package com.almerel.android.network.model

/**
 * The default and high resolution thumbnails of a YouTube video snippet.
 */
data class Thumbnails(
    val default: Default?,
    val high: High?
)
