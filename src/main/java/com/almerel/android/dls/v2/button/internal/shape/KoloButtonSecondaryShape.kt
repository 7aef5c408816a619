/*
 * Draws an outlined button: a background-coloured rounded fill with a 1dp border on top, coloured
 * from ButtonColor, plus matching text and icon colours. onSizeChanged rebuilds both paths from
 * the same radius and must run before drawShape has anything to draw. setEnabled updates only the
 * border paint; the fill colour is fixed at construction.
 */
package com.almerel.android.dls.v2.button.internal.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.v2.button.ButtonColor
import com.almerel.android.dls.v2.button.CornerRadius

internal class KoloButtonSecondaryShape(
  private val context: Context,
  private val cornerRadius: CornerRadius,
  private val color: ButtonColor,
) : KoloButtonShapeProperty {

  private var baseShape: KoloButtonBaseShape = KoloButtonBaseShape(true)

  private val strokePath = Path()
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    this.color = getPaintColor()
    style = Paint.Style.STROKE
    strokeWidth = 1f.dpToPx(context.resources)
  }

  private val fillPath = Path()
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    this.color = getFillPaintColor()
    style = Paint.Style.FILL
  }

  /**
   * Fill goes first so the border paints over its edge.
   */
  override fun drawShape(canvas: Canvas) {
    canvas.drawPath(fillPath, fillPaint)
    canvas.drawPath(strokePath, strokePaint)
  }

  override fun onSizeChanged(width: Int, height: Int) {
    // A stroke straddles its path, so insetting by half its width keeps the whole line inside the
    // view; with a 2px stroke the path runs 1px in from each edge.
    val strokeHalfSize = strokePaint.strokeWidth / 2
    val radius = when (cornerRadius) {
      // The radius is shared by both paths; ROUND gives height/2, e.g. 24 for a 48px-tall view,
      // and NORMAL gives a fixed 4dp.
      CornerRadius.ROUND -> height.toFloat() / 2
      CornerRadius.NORMAL -> 4f.dpToPx(context.resources)
    }

    // stroke用は端に StrokeWidthの半分の大きさ内側に線を引く
    strokePath.run {
      // Both paths are reset before adding, so repeated size changes replace their geometry
      // instead of accumulating it.
      reset()
      addRoundRect(
        strokeHalfSize,
        strokeHalfSize,
        width.toFloat() - strokeHalfSize,
        height.toFloat() - strokeHalfSize,
        radius,
        radius,
        Path.Direction.CW,
      )
    }

    // fill用は端は角丸の形で全部覆う
    fillPath.run {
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
   * Only the border paint is refreshed, and getColorAttr reads only color, so the resolved attr is
   * the same for both states.
   */
  override fun setEnabled(enabled: Boolean) {
    baseShape = KoloButtonBaseShape(enabled)
    strokePaint.color = getPaintColor()
  }

  /**
   * Resolved through the getColor util, unlike the primary and tertiary shapes, which go through
   * KoloThemeManager.
   */
  override fun getTextColor(): Int {
    return getColor(context, getTextColorAttr())
  }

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

  private fun getPaintColor(): Int { return getColor(context, getColorAttr()) }

  private fun getFillPaintColor(): Int { return getColor(context, R.attr.fill_bg_primary) }

  /**
   * SUBTLE reuses TERTIARY's border attr, and its text attr matches too, so the two differ only in
   * icon colour.
   */
  private fun getColorAttr(): Int {
    return when (color) {
      ButtonColor.PRIMARY -> R.attr.border_primary
      ButtonColor.SECONDARY -> R.attr.border_secondary
      ButtonColor.TERTIARY -> R.attr.border_tertiary
      ButtonColor.SUCCESS -> R.attr.border_success
      ButtonColor.ERROR -> R.attr.border_error
      ButtonColor.INVERTED -> R.attr.border_inverted
      ButtonColor.SUBTLE -> R.attr.border_tertiary
    }
  }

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
