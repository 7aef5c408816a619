/*
 * Sealed base whose subclasses share a deeplink and EditPostData and always send
 * ProfileCompletionStepItem a null description.
 */
package com.almerel.android.ui.profilecompletion.data

sealed class BaseContentMissingPostItem(
    override val title: String?,
    override val thumbnail: String?,
    open val deeplink: String?,
    open val editPostData: EditPostData
) : ProfileCompletionStepItem(
    title = title,
    description = null,
    thumbnail = thumbnail
)
