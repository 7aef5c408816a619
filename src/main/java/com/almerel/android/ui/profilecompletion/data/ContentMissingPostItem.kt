/*
 * Matches CaptionMissingPostItem without the rate text: null title, non-null thumbnail, and
 * deeplink and edit data passed up.
 */
package com.almerel.android.ui.profilecompletion.data

data class ContentMissingPostItem(
    override val thumbnail: String,
    override val deeplink: String?,
    override val editPostData: EditPostData
) : BaseContentMissingPostItem(
    title = null,
    thumbnail = thumbnail,
    deeplink = deeplink,
    editPostData = editPostData
)
