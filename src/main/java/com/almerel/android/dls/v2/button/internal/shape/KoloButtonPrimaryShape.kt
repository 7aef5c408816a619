/*
 * Fills a rounded-rectangle button background with a colour chosen from ButtonColor, and supplies
 * matching text and icon colours. The path starts empty and is rebuilt only in onSizeChanged, so
 * drawShape draws nothing until a size has been set. The fill paint is resolved at construction
 * and again in setEnabled, while the text colour is looked up through KoloThemeManager on each
 * call.
 */
package com.almerel.android.dls.v2.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.v2.button.ButtonColor
import com.almerel.android.dls.v2.button.CornerRadius

internal class KoloButtonPrimaryShape(
  private val context: Context,
  private val cornerRadius: CornerRadius,
  private val color: ButtonColor,
) : KoloButtonShapeProperty {

  private var baseShape: KoloButtonBaseShape = KoloButtonBaseShape(true)

  private val path = Path()

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
    it.color = getPaintColor()
  }

  override fun drawShape(canvas: Canvas) {
    canvas.drawPath(path, paint)
  }

  override fun onSizeChanged(width: Int, height: Int) {
    // ROUND uses half the height, so a 48px-tall button gets 24px radii and semicircular ends;
    // NORMAL uses a fixed 4dp whatever the size.
    val radius = when (cornerRadius) {
      CornerRadius.ROUND -> height.toFloat() / 2
      CornerRadius.NORMAL -> 4f.dpToPx(context.resources)
    }

    path.run {
      // Clears the previous rectangle so repeated size changes do not stack shapes in one path.
      reset()
      addRoundRect(
        0f,
        0f,
        width.toFloat(),
        height.toFloat(),
        radius,
        radius,
        Path.Direction.CW,
      )
    }
  }

  /**
   * Replaces the state and reapplies the fill; getPaintColor reads only color, so the fill
   * resolves to the same attr in both states.
   */
  override fun setEnabled(enabled: Boolean) {
    baseShape = KoloButtonBaseShape(enabled)
    paint.color = getPaintColor()
  }

  override fun getTextColor(): Int {
    return KoloThemeManager.getInstance().getColor(context, getTextColorAttr())
  }

  override fun getIconColor(): KoloIconColor {
    return getIconColorInternal()
  }

  private fun getPaintColor(): Int { return getColor(context, getColorAttr()) }

  /**
   * Both states fall into the same branch, so the text attr depends only on color.
   */
  private fun getTextColorAttr(): Int {
    return when (baseShape.state) {
      KoloButtonBaseShape.ButtonState.NORMAL_ENABLED,
      KoloButtonBaseShape.ButtonState.NORMAL_DISABLED,
      -> {
        getTextNormalColorAttr()
      }
    }
  }

  /**
   * Theme and status colours get inverted icons; SUBTLE and INVERTED, which are filled with
   * background attrs, get tertiary ones, mirroring getTextNormalColorAttr.
   */
  private fun getIconColorInternal(): KoloIconColor {
    return when (color) {
      ButtonColor.PRIMARY,
      ButtonColor.SECONDARY,
      ButtonColor.TERTIARY,
      ButtonColor.SUCCESS,
      ButtonColor.ERROR,
      -> KoloIconColor.ICON_INVERTED
      ButtonColor.SUBTLE,
      ButtonColor.INVERTED,
      -> KoloIconColor.ICON_TERTIARY
    }
  }

  private fun getColorAttr(): Int {
    return when (color) {
      ButtonColor.PRIMARY -> R.attr.fill_theme_primary
      ButtonColor.SECONDARY -> R.attr.fill_theme_secondary
      ButtonColor.TERTIARY -> R.attr.fill_theme_tertiary
      ButtonColor.SUCCESS -> R.attr.fill_success
      ButtonColor.ERROR -> R.attr.fill_error
      ButtonColor.INVERTED -> R.attr.fill_bg_primary
      ButtonColor.SUBTLE -> R.attr.fill_bg_tertiary
    }
  }

  private fun getTextNormalColorAttr(): Int {
    return when (color) {
      ButtonColor.PRIMARY,
      ButtonColor.SECONDARY,
      ButtonColor.TERTIARY,
      ButtonColor.SUCCESS,
      ButtonColor.ERROR,
      -> R.attr.typography_inverted
      ButtonColor.INVERTED,
      ButtonColor.SUBTLE,
      -> R.attr.typography_tertiary
    }
  }
}
