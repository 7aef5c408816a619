/*
 * Carries a share URL and name; user and number default to null.
 */
package com.almerel.android.ui.profilecompletion.data

data class ShareLinkData(
    val url: String,
    val name: String,
    val user: String? = null,
    val number: String? = null
)
