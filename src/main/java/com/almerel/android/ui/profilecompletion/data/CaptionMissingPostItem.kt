/*
 * Post item with a null title, a required thumbnail, and rate prefix and suffix text added to the
 * shared base fields.
 */
package com.almerel.android.ui.profilecompletion.data

data class CaptionMissingPostItem(
    override val thumbnail: String,
    override val deeplink: String?,
    override val editPostData: EditPostData,
    val ratePrefix: String,
    val rateSuffix: String
) : BaseContentMissingPostItem(
    title = null,
    thumbnail = thumbnail,
    deeplink = deeplink,
    editPostData = editPostData
)
