/*
 * Rewrites the width and height of feed items so that each one fits the screen width.
 * processAspectRatio maps every item through getProcessedMixedFeedObject, which dispatches by
 * type. That function unwraps ad and single-post wrappers recursively and hands media to the
 * image, video, project or nudge sizers. Images are clamped between 4:5 and 7:5, videos are held
 * to at least a 9:14 ratio and capped at the visible height, and project media are forced to 7:5.
 * Image lists with more than one item then share one height: the larger of the list's smallest
 * height and minImageHeight.
 */
package com.almerel.android.util.ui

import com.almerel.android.domain.model.explore.AspectRatioType
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.util.getAspectRatioHeight

import kotlin.math.max
import kotlin.math.min

fun processAspectRatio(
    data: List<MixedFeedBase>,
    screenConfig: ScreenConfig,
    minImageHeight: Int
): List<MixedFeedBase> {
    // Height left for a video between the top and bottom insets, e.g. 2400 − 200 − 100 = 2100.
    val maxVideoHeight = (screenConfig.height - screenConfig.topOffset) - screenConfig.bottomOffset
    return data.map {
        getProcessedMixedFeedObject(it, screenConfig, minImageHeight, maxVideoHeight)
    }
}

/**
 * Every branch returns a copy of the type it received, or the item itself, so the recursion keeps
 * each item's type; the casts in the wrapper branches rely on this. Branches are tried top to
 * bottom, and types with no branch pass through unchanged.
 */
private fun getProcessedMixedFeedObject(
    data: MixedFeedBase,
    screenConfig: ScreenConfig,
    minImageHeight: Int,
    maxVideoHeight: Int
): MixedFeedBase {
    return when (data) {
        is AdData -> data.copy(
            data = getProcessedMixedFeedObject(
                data.data,
                screenConfig,
                minImageHeight,
                maxVideoHeight
            ) as MixedFeedNudgeData
        )

        is MixedFeedSinglePostNudgeData -> data.copy(
            item = getProcessedMixedFeedObject(
                data.item,
                screenConfig,
                minImageHeight,
                maxVideoHeight
            ) as MixedFeedData
        )

        is MixedFeedGenericImageNudgeData -> getAspectRatioProcessedImageNudge(data, screenConfig)
        is MixedFeedGenericMultiImageNudgeData -> getAspectRatioProcessedMultiImageNudge(
            data,
            screenConfig
        )

        is MixedFeedExplorePostsNudgeData -> getAspectRatioProcessedExploreNudge(data)

        is MixedFeedData ->
            data.copy(
                medias =
                getProcessedMediaList(
                    data = data,
                    screenConfig = screenConfig,
                    minImageHeight = minImageHeight,
                    maxHeight = maxVideoHeight,
                )
            )

        is MixedFeedProjectData ->
            data.copy(
                mediaList =
                getAspectRatioProcessedProject(
                    data = data,
                    screenConfig = screenConfig,
                    minImageHeight = minImageHeight,
                )
            )

        is MixedFeedProjectsNudgeData ->
            data.copy(
                items = data.items.map { projectData ->
                    projectData.copy(
                        mediaList =
                        getAspectRatioProcessedProject(
                            data = projectData,
                            screenConfig = screenConfig,
                            minImageHeight = minImageHeight,
                        )
                    )
                }
            )

        else -> data
    }
}

/**
 * Sizes each medium to the screen width. Media in a video post keep their own heights, while image
 * posts with two or more items are then given one shared size.
 */
fun getProcessedMediaList(
    data: MixedFeedData,
    screenConfig: ScreenConfig,
    minImageHeight: Int,
    maxHeight: Int,
): List<MediaContent> {
    val newMediaList =
        data.mediaList.map {
            // Zero or negative dimensions skip the ratio math, so there is no division by zero,
            // and become a square of the screen width, e.g. 1080×1080.
            if (it.width > 0 && it.height > 0) {
                val aspectRatio = it.width.toFloat() / it.height
                if (data.doesHaveVideo) {
                    processVideoAspectRatio(aspectRatio, it, maxHeight, screenConfig)
                } else {
                    processImageAspectRatio(aspectRatio, it, screenConfig)
                }
            } else {
                it.copy(width = screenConfig.width, height = screenConfig.width)
            }
        }
    // Video lists and single items keep their own sizes. Otherwise heights of 1350 and 771 with a
    // minImageHeight of 900 all become 1080×900.
    return if (data.doesHaveVideo || newMediaList.size <= 1) {
        newMediaList
    } else {
        val imageSize = getImageSize(newMediaList, minImageHeight)
        newMediaList.map { it.copy(width = imageSize.first, height = imageSize.second) }
    }
}

fun processVideoAspectRatio(
    aspectRatio: Float,
    media: MediaContent,
    maxHeight: Int,
    screenConfig: ScreenConfig
): MediaContent =
    media.copy(
        width = screenConfig.width,
        height = getVideoHeight(aspectRatio, screenConfig.width, maxHeight)
    )

/**
 * Clamps the width/height ratio to between 4:5 and 7:5, then derives the height from the screen
 * width: a 1:2 image at width 1080 becomes 1080×1350, and a 2:1 image becomes 1080×771
 * (truncated).
 */
fun processImageAspectRatio(
    aspectRatio: Float,
    media: MediaContent,
    screenConfig: ScreenConfig
): MediaContent {
    val processedAspectRatio =
        when {
            aspectRatio < 4f / 5f -> {
                4f / 5f
            }

            aspectRatio > 7f / 5f -> {
                7f / 5f
            }

            else -> {
                aspectRatio
            }
        }

    return media.copy(
        width = screenConfig.width,
        height = (screenConfig.width / processedAspectRatio).toInt(),
    )
}

/**
 * Needs a non-empty list, and the callers here pass only two or more items. The height is the
 * smallest in the list but never below minHeight; the width is taken from the first item, which
 * assumes all widths already match.
 */
fun getImageSize(mediaList: List<MediaContent>, minHeight: Int): Pair<Int, Int> {
    return if (mediaList.size > 1) {
        val minImageHeightFromList = mediaList.minOf { it.height }
        val finalImageHeight = max(minHeight, minImageHeightFromList)
        Pair(mediaList[0].width, finalImageHeight)
    } else {
        Pair(mediaList[0].width, mediaList[0].height)
    }
}

/**
 * A zero height makes the ratio infinite, and the result is then 0.
 */
fun getVideoHeight(width: Int, height: Int, viewWidth: Int, maxHeight: Int): Int {
    return getVideoHeight(width.toFloat() / height, viewWidth, maxHeight)
}

/**
 * Ratios narrower than 9:14 are widened to 9:14 before the height is computed from viewWidth, and
 * the result is capped at maxHeight. Width 1080 at a 1:2 ratio gives about 1680, which drops to
 * 1500 if maxHeight is 1500.
 */
fun getVideoHeight(aspectRatio: Float, viewWidth: Int, maxHeight: Int): Int {
    val clampedAspectRatio = if (aspectRatio < 9f / 14f) 9f / 14f else aspectRatio
    val maxCalculatedHeight = (viewWidth / clampedAspectRatio).toInt()
    return min(maxHeight, maxCalculatedHeight)
}

/**
 * The nudge takes the screen width and a height scaled by getAspectRatioHeight from its own stored
 * size. Fractional stored sizes are truncated to Int before scaling.
 */
fun getAspectRatioProcessedImageNudge(
    mixedFeedData: MixedFeedGenericImageNudgeData,
    screenConfig: ScreenConfig
): MixedFeedGenericImageNudgeData {
    return mixedFeedData.copy(
        height = getAspectRatioHeight(
            originalWidth = mixedFeedData.width.toInt(),
            originalHeight = mixedFeedData.height.toInt(),
            newWidth = screenConfig.width
        ).toFloat(),
        width = screenConfig.width.toFloat(),
    )
}

/**
 * Only the item width and max width change: a mediaWidthPercent of 0.8 on a 1080 screen gives
 * itemWidth 864 and maxWidth 1080.
 */
fun getAspectRatioProcessedMultiImageNudge(
    mixedFeedData: MixedFeedGenericMultiImageNudgeData,
    screenConfig: ScreenConfig
): MixedFeedGenericMultiImageNudgeData {
    val imageWidth = (mixedFeedData.data.mediaConfig.mediaWidthPercent * screenConfig.width).toInt()
    return mixedFeedData.copy(
        data =
        mixedFeedData.data.copy(
            itemWidth = imageWidth,
            maxWidth = screenConfig.width
        )
    )
}

/**
 * Sets a ratio rather than pixel sizes: portrait is 4:5 and every other type is 7:5. Any video
 * thumbnail among the top posts switches this to 9:16 or 16:9.
 */
private fun getAspectRatioProcessedExploreNudge(
    data: MixedFeedExplorePostsNudgeData
): MixedFeedExplorePostsNudgeData {
    var dataAspectRatio =
        when (data.data.aspectRatioType) {
            AspectRatioType.PORTRAIT -> 4f / 5f

            else -> 7f / 5f
        }

    // Media type 1 marks a video thumbnail
    val processedAspectRatio =
        when {
            data.data.topPostsThumbnails.any { it.media.type == 1 } ->
                when (data.data.aspectRatioType) {
                    AspectRatioType.PORTRAIT -> 9f / 16f
                    else -> 16f / 9f
                }
            else -> dataAspectRatio
        }

    return data.copy(
        data =
        data.data.copy(aspectRatio = processedAspectRatio)
    )
}

/**
 * Ignores each medium's own size. Every item becomes the screen width by the width divided by 1.4,
 * e.g. 1080×771, and projects with several items are raised to at least minImageHeight.
 */
fun getAspectRatioProcessedProject(
    data: MixedFeedProjectData,
    screenConfig: ScreenConfig,
    minImageHeight: Int,
): List<MediaContent> {
    val newMediaList =
        data.mediaList.map {
            it.copy(
                width = screenConfig.width,
                height = (screenConfig.width / (7f / 5f)).toInt()
            )
        }
    return if (newMediaList.size <= 1) {
        newMediaList
    } else {
        val imageSize = getImageSize(newMediaList, minImageHeight)
        newMediaList.map { it.copy(width = imageSize.first, height = imageSize.second) }
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
