/*
 * Groups a target view, tooltip position data, menu items and an optional pointer rectangle.
 */
package com.almerel.android.dls.menu.data

import android.graphics.Rect
import android.view.View
import com.almerel.android.dls.tooltip.data.TooltipPositionData

data class DropDownMenuData(
    val targetView: View,
    val positionData: TooltipPositionData,
    val contentData: List<DropDownMenuItem>,
    val pointerPosition: Rect? = null
)
