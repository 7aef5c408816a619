/*
 * Holds a post that is missing its price, passing every field straight through to the
 * BaseContentMissingPostItem constructor.
 */
package com.almerel.android.ui.profilecompletion.data

data class PriceMissingPostItem(
    override val title: String,
    override val thumbnail: String,
    override val deeplink: String?,
    override val editPostData: EditPostData
): BaseContentMissingPostItem(title, thumbnail, deeplink, editPostData)
