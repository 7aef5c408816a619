/*
 * Link payload; user and number are optional and default to null.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

data class ShareLinkData(
    val url: String,
    val name: String,
    val user: String? = null,
    val number: String? = null,
)
