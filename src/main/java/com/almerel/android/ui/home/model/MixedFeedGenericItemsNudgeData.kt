/*
 * Shared base for the grid and horizontal-list item nudges. Because the class is sealed, its
 * subtypes all live in this module, so a when over them needs no else branch.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig

sealed class MixedFeedGenericItemsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    open val title: String?,
    open val items: List<GenericItem>,
    open val mediaConfig: MediaConfig,
    open val layoutConfig: LayoutConfig,
    open val isVisible: Boolean,
    open val scrollChangeId: String,
) : MixedFeedNudgeData(
    deeplink = deeplink,
    type = type,
) {
    // Copy with only the visibility flag and scroll change id replaced.
    abstract fun copy(visible: Boolean, changeId: String): MixedFeedGenericItemsNudgeData
}
