/*
 * Describes a step item with rate text and a nullable deeplink, and passes title, description and
 * thumbnail on to ProfileCompletionStepItem.
 */
package com.almerel.android.ui.profilecompletion.data

data class RatesItem(
    override val title: String,
    override val description: String?,
    override val thumbnail: String,
    val rateInfo: String,
    val deeplink: String?
) : ProfileCompletionStepItem(
    title = title,
    description = description,
    thumbnail = thumbnail
)
