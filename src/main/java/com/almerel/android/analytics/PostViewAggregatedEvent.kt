/*
 * Holds running totals for a batch of post views as mutable fields: view counts by content kind
 * and summed time spent per kind. toMap turns the current values into a string-keyed map; the
 * postsWithItems field goes out under the key postWithItems.
 */
package com.almerel.android.analytics

data class PostViewAggregatedEvent(
    var count: Int = 0,
    var source: String? = null,
    var imageCount: Int = 0,
    var videoCount: Int = 0,
    var textCount: Int = 0,
    var imageTagCount: Int = 0,
    var timeSpentImage: Long = 0L,
    var timeSpentVideo: Long = 0L,
    var timeSpentMultiImage: Long = 0L,
    var timeSpentImageTag: Long = 0L,
    var postsWithItems: Int = 0,
    var promotedPostCount: Int = 0,
    var timeSpentPromotedPost: Long = 0L,
) {
    /**
     * Builds a new map from the field values at the moment of the call; Any? is needed because
     * source may be null.
     */
    fun toMap() = mutableMapOf<String, Any?>(
        "count" to count,
        "imageCount" to imageCount,
        "videoCount" to videoCount,
        "textCount" to textCount,
        "imageTagCount" to imageTagCount,
        "timeSpentImage" to timeSpentImage,
        "timeSpentVideo" to timeSpentVideo,
        "timeSpentMultiImage" to timeSpentMultiImage,
        "timeSpentImageTag" to timeSpentImageTag,
        "source" to source,
        "postWithItems" to postsWithItems,
        "promotedPostCount" to promotedPostCount,
        "timeSpentPromotedPost" to timeSpentPromotedPost
    )
}
