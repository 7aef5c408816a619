/*
 * Response model carrying the single BookmarkCollection returned under data.
 */
package com.almerel.android.network.model.bookmark

import com.almerel.android.network.model.BaseResponse

data class CreateCollectionResponse(
    val data: BookmarkCollection
) : BaseResponse()
