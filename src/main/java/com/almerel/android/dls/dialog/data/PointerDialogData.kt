package com.almerel.android.dls.dialog.data

import android.view.View
import com.almerel.android.dls.dialog.PointerOverlayDialog
import com.almerel.android.dls.tooltip.data.TooltipPositionData

/**
 * A pointer dialog shown next to targetView, pointing at it as positionData says.
 */
data class PointerDialogData(
    val targetView: View,
    val positionData: TooltipPositionData,
    val contentData: PointerDialogContentData,
    val interactionListener: PointerOverlayDialog.InteractionListener? = null,
)
