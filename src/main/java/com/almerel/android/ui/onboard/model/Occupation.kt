/*
 * Occupation with id, title and image, plus a mutable selected flag.
 */
package com.almerel.android.ui.onboard.model

data class Occupation(
    val id: Int,
    val title: String,
    val image: String,
    var selected: Boolean
)
