/*
 * Response model whose data field holds the collections list, extending BaseResponse.
 */
package com.almerel.android.network.model.bookmark

import com.almerel.android.network.model.BaseResponse

data class BookmarkListResponse(
    val data: Data
) : BaseResponse()
