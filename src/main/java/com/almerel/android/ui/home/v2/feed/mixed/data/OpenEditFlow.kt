/*
 * A ShowOptions case carrying post data, an optional thumbnail, an Int mediaType and the postId.
 * As a plain class, instances compare by identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.network.model.common.PostData

class OpenEditFlow(
    val postData: PostData,
    val thumbnail: String?,
    val mediaType: Int,
    val postId: String,
) : ShowOptions()
