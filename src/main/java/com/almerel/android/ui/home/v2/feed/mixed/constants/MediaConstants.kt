/*
 * Collects float aspect ratios and a minimum image height for sizing feed media. The two image
 * ratio constants form a lower bound of 0.8 and an upper bound of 1.4.
 */
package com.almerel.android.ui.home.v2.feed.mixed.constants

class MediaConstants {
    companion object {
        const val VIDEO_POST_ASPECT_RATIO = 0.642857143f
        const val IMAGE_MAX_ASPECT_RATIO = 1.4f
        const val IMAGE_MIN_ASPECT_RATIO = 0.8f
        const val MIN_IMAGE_HEIGHT = 240f
        const val DISCUSSION_MEDIA_ASPECT_RATIO = 1.75f
        /**
         * The portrait and landscape nudge ratios are reciprocals: 0.5625 × 1.777777778 ≈ 1.0.
         */
        const val CONTENT_NUDGE_VIDEO_ASPECT_RATIO_PORTRAIT = 0.5625f
        const val CONTENT_NUDGE_VIDEO_ASPECT_RATIO_LANDSCAPE = 1.777777778f
    }
}
