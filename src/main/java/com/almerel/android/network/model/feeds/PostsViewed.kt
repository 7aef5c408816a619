/*
 * Carries post ids under the JSON key "post_ids"; being a Set, it keeps each id once.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class PostsViewed(
    @SerializedName("post_ids") val posts: Set<String>,
)
