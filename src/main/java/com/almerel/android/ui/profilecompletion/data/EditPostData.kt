/*
 * Bundles a PostData with its thumbnail, an integer media type and a string id.
 */
package com.almerel.android.ui.profilecompletion.data

import com.almerel.android.network.model.common.PostData

data class EditPostData(
    val postData: PostData,
    val thumbnail: String,
    val mediaType: Int,
    val id: String
)
