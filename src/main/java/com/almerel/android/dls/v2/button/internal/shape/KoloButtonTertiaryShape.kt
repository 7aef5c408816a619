/*
 * Backs a button style with no background: drawing and resizing do nothing, so only the text and
 * icon colours chosen from ButtonColor set it apart.
 */
package com.almerel.android.dls.v2.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.v2.button.ButtonColor

internal class KoloButtonTertiaryShape(
  private val context: Context,
  private val color: ButtonColor,
) : KoloButtonShapeProperty {

  private var baseShape: KoloButtonBaseShape = KoloButtonBaseShape(true)

  override fun drawShape(canvas: Canvas) = Unit

  override fun onSizeChanged(width: Int, height: Int) = Unit

  override fun getTextColor(): Int {
    // Looked up through KoloThemeManager on every call rather than cached.
    return KoloThemeManager.getInstance().getColor(context, getTextColorAttr())
  }

  /**
   * One icon per colour, identical to the secondary shape's mapping.
   */
  override fun getIconColor(): KoloIconColor {
    return when (color) {
      ButtonColor.PRIMARY -> KoloIconColor.ICON_PRIMARY
      ButtonColor.SECONDARY -> KoloIconColor.ICON_SECONDARY
      ButtonColor.TERTIARY -> KoloIconColor.ICON_TERTIARY
      ButtonColor.SUBTLE -> KoloIconColor.ICON_SUBTLE
      ButtonColor.INVERTED -> KoloIconColor.ICON_INVERTED
      ButtonColor.SUCCESS -> KoloIconColor.ICON_SUCCESS
      ButtonColor.ERROR -> KoloIconColor.ICON_ERROR
    }
  }

  /**
   * Only swaps the stored state; neither colour getter reads it, so both depend on color alone.
   */
  override fun setEnabled(enabled: Boolean) {
    baseShape = KoloButtonBaseShape(enabled)
  }

  /**
   * Same table as the secondary shape: SUBTLE and TERTIARY both resolve to typography_tertiary,
   * while their icons differ.
   */
  private fun getTextColorAttr(): Int {
    return when (color) {
      ButtonColor.PRIMARY -> R.attr.typography_primary
      ButtonColor.INVERTED -> R.attr.typography_inverted
      ButtonColor.SUCCESS -> R.attr.typography_success
      ButtonColor.ERROR -> R.attr.typography_error
      ButtonColor.SECONDARY -> R.attr.typography_secondary
      ButtonColor.TERTIARY -> R.attr.typography_tertiary
      ButtonColor.SUBTLE -> R.attr.typography_tertiary
    }
  }
}
