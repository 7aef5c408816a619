/*
 * Converts media records between the feed network form (FeedData) and the UI form (MediaContent),
 * in both directions, and builds a one-item MediaData from a bare link. Records without a link are
 * dropped on the way in. Missing sizes become 0 in the UI form, and sizes of 0 or below become
 * null on the way back.
 */
package com.almerel.android.domain.dto.media

import com.almerel.android.domain.model.MediaData
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.Thumbnail
import com.almerel.android.network.model.feeds.VideoOptions
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.util.isNotEmpty

internal fun List<FeedData>.toMediaList(): List<MediaContent> {
    val mediaList = mutableListOf<MediaContent>()
    if (isNotEmpty()) {
        forEach { s3Data ->
            s3Data.link?.let { link ->
                val width = s3Data.width
                val height = s3Data.height
                // Width and height are kept only when both are present, so width "720" with a null
                // height gives 0 for both.
                val mImageWidth = (if (width != null && height != null) s3Data.width?.toInt() else 0) ?: 0
                val mImageHeight =
                    (if (width != null && height != null) s3Data.height?.toInt() else 0) ?: 0
                // Duration falls back to 0, but toFeedData writes 0 back into VideoOptions, so a
                // round trip does not keep the duration.
                val mediaContent = MediaContent(
                    type = s3Data.type,
                    url = link,
                    imageThumbnail = s3Data.thumbnail?.image,
                    videoThumbnail = s3Data.thumbnail?.video,
                    width = mImageWidth,
                    height = mImageHeight,
                    externalLink = s3Data.isExternalLink ?: false,
                    downloadLink = s3Data.downloadLink,
                    duration = s3Data.duration ?: 0L
                )
                mediaList.add(mediaContent)
            }
        }
    }
    return mediaList
}

/**
 * A width or height of 0 turns back into null through getDimension, and isExternalLink is always
 * reset to false.
 */
internal fun MediaContent.toFeedData(): FeedData {
    val mediaContent = this
    return FeedData(
        type = mediaContent.type,
        link = mediaContent.url,
        width = getDimension(mediaContent.width),
        height = getDimension(mediaContent.height),
        isExternalLink = false,
        downloadLink = mediaContent.downloadLink,
        thumbnail = Thumbnail(
            image = mediaContent.imageThumbnail,
            video = mediaContent.videoThumbnail
        ),
        videoOptions = VideoOptions(
            duration = 0L
        )
    )
}

/**
 * For example, 1080 gives "1080", while 0 or -1 gives null.
 */
private fun getDimension(dimension: Int): String? {
    return if (dimension > 0) {
        dimension.toString()
    } else {
        null
    }
}

/**
 * The receiver string is used as both link and downloadLink of a single FeedData with type 1.
 */
internal fun String.getMediaDataUsingLink(): MediaData {
    val link = this
    return MediaData(
        media = listOf(
            FeedData(
                type = 1,
                link = link,
                downloadLink = link
            )
        )
    )
}
