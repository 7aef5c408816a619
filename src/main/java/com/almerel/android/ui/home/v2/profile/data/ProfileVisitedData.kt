/*
 * Describes a visited profile item; every field defaults to null.
 */
package com.almerel.android.ui.home.v2.profile.data

data class ProfileVisitedData(
    val userId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val itemSubType: String? = null
)
