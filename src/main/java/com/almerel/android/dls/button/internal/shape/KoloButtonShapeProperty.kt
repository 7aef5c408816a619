package com.almerel.android.dls.button.internal.shape

import android.graphics.Canvas

import com.almerel.android.dls.assets.KoloIconColor

/**
 * Interface for button shape properties.
 * Provides shape rendering and color information.
 */
internal interface KoloButtonShapeProperty {
    /**
     * Draws the button shape on the given canvas.
     */
    fun drawShape(canvas: Canvas)

    /**
     * Called when the size of the view changes.
     */
    fun onSizeChanged(width: Int, height: Int)

    /**
     * Updates the shape's enabled state.
     */
    fun setEnabled(enabled: Boolean)

    /**
     * Returns the text color to use.
     */
    fun getTextColor(): Int

    /**
     * Returns the icon color to use.
     */
    fun getIconColor(): KoloIconColor
}
