/*
 * Step item with non-null title and thumbnail and a null description. Unlike the missing-content
 * items, it carries an id and rate text, not EditPostData.
 */
package com.almerel.android.ui.profilecompletion.data

data class PostItem(
    override val title: String,
    override val thumbnail: String,
    val deeplink: String?,
    val id: String,
    val ratePrefix: String,
    val rateSuffix: String
) : ProfileCompletionStepItem(
    title = title,
    description = null,
    thumbnail = thumbnail
)
