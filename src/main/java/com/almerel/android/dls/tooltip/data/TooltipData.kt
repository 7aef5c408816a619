/*
 * Bundles what one tooltip needs: the target view, its placement, content and config, plus an
 * optional interaction listener, an optional pointer rectangle and a style that defaults to
 * PRIMARY.
 */
package com.almerel.android.dls.tooltip.data

import android.graphics.Rect
import android.view.View
import com.almerel.android.dls.tooltip.KoloTooltip

data class TooltipData(
    val targetView: View,
    val positionData: TooltipPositionData,
    val contentData: TooltipContentData,
    val configData: TooltipConfigData,
    val interactionListener: KoloTooltip.InteractionListener? = null,
    val pointerPosition: Rect? = null,
    val tooltipStyleData: TooltipStyle = TooltipStyle.PRIMARY,
)
