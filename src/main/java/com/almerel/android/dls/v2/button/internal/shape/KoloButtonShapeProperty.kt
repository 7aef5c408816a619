/*
 * Contract shared by the button shapes: onSizeChanged prepares geometry for drawShape, setEnabled
 * updates state, and the getters supply text and icon colours.
 */
package com.almerel.android.dls.v2.button.internal.shape

import android.graphics.Canvas
import androidx.annotation.ColorInt
import com.almerel.android.dls.assets.KoloIconColor

internal interface KoloButtonShapeProperty {

  fun drawShape(canvas: Canvas)

  fun onSizeChanged(width: Int, height: Int)

  @ColorInt
  fun getTextColor(): Int

  fun getIconColor(): KoloIconColor

  fun setEnabled(enabled: Boolean)
}
