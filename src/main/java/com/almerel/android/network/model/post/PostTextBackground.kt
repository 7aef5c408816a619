/*
 * Colour pair for a text post background; isActive is mutable, while both colours are fixed.
 */
package com.almerel.android.network.model.post

data class PostTextBackground(
    val backgroundColor: String,
    val statusBarColor: String,
    var isActive: Boolean
)
