package com.almerel.android.ui.common.bottomsheet

import android.view.View

/**
 * Configuration class for the bottom sheet behavior and appearance.
 *
 * @property modal Whether the bottom sheet is modal or not. If true, the background will be dimmed.
 * @property touchOutsideToDismiss Whether the bottom sheet should be dismissed when the user touches outside.
 * @property dismissible Whether the bottom sheet can be dismissed.
 * @property peekHeight Height of collapsed state of sheet
 * @property initialState State in which the sheet is shown on initial appearance
 * @property isDraggable Whether bottomsheet can be dragged by user
 */
sealed class BottomSheetConfig(
    val modal: Boolean,
    val touchOutsideToDismiss: Boolean,
    val dismissible: Boolean,
    val peekHeight: Int,
    val initialState: BottomSheetState,
    val isDraggable: Boolean,
){

    /**
     * Configuration with additional specific configs for a dialog bottomsheet
     */
    class DialogBottomSheetConfig(
        modal: Boolean = true,
        touchOutsideToDismiss: Boolean = false,
        isDraggable: Boolean = false,
        peekHeight: Int = 0,
        val isShadowEnabled: Boolean = true,
        dismissible: Boolean = true,
        cancelable: Boolean = false, // a cancelable sheet is also dismissed by a touch outside
    ) : BottomSheetConfig(
        modal,
        touchOutsideToDismiss || cancelable,
        true, // always hideable, so that dismiss() closes it; the callers' dismissible (a sheet the user must answer) asks no more
        peekHeight,
        BottomSheetState.EXPANDED,
        isDraggable,
    )



    /**
     * Configuration with additional specific configs for a bottomsheet with a notch
     * @property topPaddingExtra Extra padding at the top of the notch. Defaults to 0.
     * @property contentStartsBelowNotch Whether content should start below notch. Defaults to true.
     * @property bottomView Optional view placed beneath the bottomsheet. Defaults to null.
     * @property decTopPadding Top padding value. Defaults to 0.
     * @property fullscreen Whether this notch is fullscreen or not.
     */
    class NotchBottomSheetConfig(
        modal: Boolean,
        touchOutsideToDismiss: Boolean = true,
        dismissible: Boolean = true,
        peekHeight: Int = 0,
        initialState: BottomSheetState = BottomSheetState.EXPANDED,
        val topPaddingExtra: Int = 0,
        val contentStartsBelowNotch: Boolean = true,
        val fullscreen: Boolean = true,
        val bottomView: View? = null,
        val decTopPadding: Int = 0,
        val showKoloLogo: Boolean = false,
        val addCrossButton: Boolean = false,
    ) : BottomSheetConfig(
        modal,
        touchOutsideToDismiss,
        dismissible,
        peekHeight,
        initialState,
        true,
    ) {
        /** A modal sheet that shows the logo and/or a cross button that dismisses it. */
        constructor(showKoloLogo: Boolean, addCrossButton: Boolean, fullScreen: Boolean) :
            this(modal = true, fullscreen = fullScreen, showKoloLogo = showKoloLogo, addCrossButton = addCrossButton)
    }
}
