/*
 * Plain value holder for a requirements header: a count, nullable texts, two flags and an optional
 * deeplink.
 */
package com.almerel.android.ui.requirements.data

data class RequirementHeaderData(
    val totalCount: Int,
    val userId: String?,
    val headerString: String?,
    val emptyString: String?,
    val showWidget: Boolean,
    val description: String?,
    val isSelf: Boolean,
    val deeplink: String?
)
