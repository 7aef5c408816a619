/*
 * Nullable height, width and url, any of which may be absent.
 */
package com.almerel.android.network.model

data class Default(
    val height: Int?,
    val url: String?,
    val width: Int?
)
