/*
 * Holds a horizontal-list nudge of generic items for the mixed feed. It has the same fields as the
 * grid variant and differs from it only by its type.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig

data class MixedFeedGenericHorizontalListItemsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    override val title: String?,
    override val items: List<GenericItem>,
    override val mediaConfig: MediaConfig,
    override val layoutConfig: LayoutConfig,
    override val isVisible: Boolean,
    override val scrollChangeId: String,
) : MixedFeedGenericItemsNudgeData(
    id = id,
    deeplink = deeplink,
    type = type,
    title = title,
    items = items,
    mediaConfig = mediaConfig,
    layoutConfig = layoutConfig,
    isVisible = isVisible,
    scrollChangeId = scrollChangeId,
) {
    /**
     * The named arguments resolve to the generated copy, so it does not recurse. Every other
     * field, including items, carries over unchanged.
     */
    override fun copy(visible: Boolean, changeId: String): MixedFeedGenericHorizontalListItemsNudgeData =
        copy(isVisible = visible, scrollChangeId = changeId)
}
