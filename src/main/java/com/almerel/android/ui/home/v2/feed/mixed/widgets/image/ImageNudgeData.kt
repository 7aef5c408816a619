/*
 * Holds the items, media settings, scroll type and optional title for an image nudge; itemWidth
 * and maxWidth are 0 unless given.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.image

import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.ui.home.model.MediaConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.NudgeScrollTypes

data class ImageNudgeData(
    val data: List<GenericItem>,
    val mediaConfig: MediaConfig,
    val scrollType: NudgeScrollTypes,
    val title: String?,
    val itemWidth: Int = 0,
    val maxWidth: Int = 0
)
