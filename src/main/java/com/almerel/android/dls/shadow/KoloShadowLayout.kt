/*
 * Draws a soft light-gray shadow behind its children by reserving shadowOffset pixels of padding
 * on each enabled side and painting an outer-blurred shape into the inner area that padding
 * leaves. The shape is a rounded rectangle, or a rounded rectangle with a triangular notch once
 * notch data has been set. It is rendered into an offscreen bitmap when the view's size changes.
 * dispatchDraw copies that bitmap before drawing the children, so the shadow sits beneath them.
 * The side, type and path setters only change what the next rebuild draws.
 */
package com.almerel.android.dls.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.common.PointerBackground
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.util.dpToPx

class KoloShadowLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    /**
     * Area inside the padding of the enabled sides, in view coordinates; recomputed in
     * onSizeChanged and used as the bounds of every shadow shape.
     */
    private val childRect = Rect()

    private var enableTopShadow = true
    private var enableBottomShadow = true
    private var enableLeftShadow = true
    private var enableRightShadow = true
    /**
     * Pixels of padding reserved on each enabled side for the blur to spread into; defaults to 8
     * dp and can be replaced by the shadowOffset attribute.
     */
    private var shadowOffset = 8f.dpToPx(resources).toInt()
    private var cornerRadius = 0f
    /**
     * When null the shadow is a plain rounded rectangle; otherwise drawPath adds a triangle
     * described by this data.
     */
    private var notchData: PointerBackground.NotchData? = null
    private var type = ShadowType.SURROUND

    private var notchDirection: TooltipNotchDirection = TooltipNotchDirection.UP

    /**
     * One-pixel placeholder, so the first real size differs from it and triggers a full redraw in
     * createShadowBitmap.
     */
    private var shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)

    init {
        setWillNotDraw(false)
        attributeSet?.let {
            initAttrs(it)
        }
    }

    /**
     * Updates padding for the new side flags and requests a layout; childRect follows only at the
     * next onSizeChanged.
     */
    fun setShadowEnabled(enableTopShadow: Boolean = true, enableLeftShadow: Boolean = true, enableBottomShadow: Boolean = true, enableRightShadow: Boolean = true) {
        this.enableTopShadow = enableTopShadow
        this.enableBottomShadow = enableBottomShadow
        this.enableLeftShadow = enableLeftShadow
        this.enableRightShadow = enableRightShadow

        setPadding()
        requestLayout()
    }

    fun setShadowType(shadowType: ShadowType) {
        this.type = shadowType
        // DROP_SHADOW overrides any side flags set before; switching back to SURROUND leaves the
        // flags as they are.
        if (shadowType == ShadowType.DROP_SHADOW) {
            // Drop shadow keeps only the bottom edge
            setShadowEnabled(enableTopShadow = false, enableLeftShadow = false, enableRightShadow = false)
        }
    }

    /**
     * Stores the notch geometry and corner radius for the next bitmap build, and a null direction
     * falls back to UP; nothing is redrawn here.
     */
    fun setPathData(cornerRadius: Float, notchData: PointerBackground.NotchData, notchDirection: TooltipNotchDirection?) {
        this.cornerRadius = cornerRadius
        this.notchData = notchData
        this.notchDirection = notchDirection ?: TooltipNotchDirection.UP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero-sized pass is skipped, since Bitmap.createBitmap rejects a zero width or height.
        if (h > 0 && w > 0) {
            // Sides without a shadow keep the child flush with the edge, so the rect reaches 0 or
            // the full size there. Example: 300×200 with all sides on and an 8 px offset gives
            // left 8, top 8, right 292, bottom 192.
            childRect.top = if (enableTopShadow) paddingTop else 0
            childRect.left = if (enableLeftShadow) paddingStart else 0
            childRect.right = w - if (enableRightShadow) paddingEnd else 0
            childRect.bottom = h - if (enableBottomShadow) paddingBottom else 0

            createShadowBitmap(w, h)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KoloShadowLayout, 0, 0)
        enableTopShadow = typedArray.getBoolean(R.styleable.KoloShadowLayout_enableTopShadow, enableTopShadow)
        enableLeftShadow = typedArray.getBoolean(R.styleable.KoloShadowLayout_enableLeftShadow, enableLeftShadow)
        enableBottomShadow = typedArray.getBoolean(R.styleable.KoloShadowLayout_enableBottomShadow, enableBottomShadow)
        enableRightShadow = typedArray.getBoolean(R.styleable.KoloShadowLayout_enableRightShadow, enableRightShadow)
        // The enum attribute is read as an ordinal into ShadowType; 0, the default, is SURROUND.
        val type = typedArray.getInt(R.styleable.KoloShadowLayout_shadowType, 0)
        // Runs before shadowOffset is read, so DROP_SHADOW overrides the XML side flags and pads
        // with the default offset; the setPadding call at the end reapplies padding with the final
        // offset.
        setShadowType(ShadowType.values()[type])
        cornerRadius = typedArray.getDimension(R.styleable.KoloShadowLayout_cornerRadius, cornerRadius)
        shadowOffset = typedArray.getDimensionPixelOffset(R.styleable.KoloShadowLayout_shadowOffset, shadowOffset)
        typedArray.recycle()
        setPadding()
    }

    private fun setPadding() {
        setPadding(
            if (enableLeftShadow) shadowOffset else 0,
            if (enableTopShadow) shadowOffset else 0,
            if (enableRightShadow) shadowOffset else 0,
            if (enableBottomShadow) shadowOffset else 0,
        )
    }

    private fun createShadowBitmap(w: Int, h: Int) {
        // Rebuilds only when the dimensions change, so a layout at the same size reuses the old
        // bitmap even if the flags, type or path data have changed since.
        if (shadowBitmap.width != w || shadowBitmap.height != h) {
            shadowBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            val shadowCanvas = Canvas(shadowBitmap)

            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            shadowPaint.color = Color.LTGRAY
            // OUTER paints only the blur spreading outside the shape and leaves the shape's own
            // area transparent; the radius is 12 pixels at any density.
            shadowPaint.maskFilter = BlurMaskFilter(12f, BlurMaskFilter.Blur.OUTER)

            if (type == ShadowType.SURROUND) {
                // With a notch the path spans the full inner height; drawPath takes the notch's
                // height off one end of it.
                if (notchData != null) {
                    val top = childRect.top.toFloat()
                    val bottom = childRect.bottom.toFloat()
                    notchData?.let {
                        drawPath(shadowCanvas, it, shadowPaint, top, bottom)
                    }
                } else {
                    shadowCanvas.drawRoundRect(
                        childRect.left.toFloat(),
                        childRect.top.toFloat(),
                        childRect.right.toFloat(),
                        childRect.bottom.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        shadowPaint,
                    )
                }
            } else {
                // The drop shadow starts a quarter of the inner height down from y = 0. Example:
                // an inner rect from 0 to 200 gives a shape from y 50 to 200.
                val top = childRect.height() * 0.25f
                notchData?.let {
                    // With a DOWN notch the range becomes childRect.top to the quarter mark
                    // instead, so the notch tip lands on that mark.
                    drawPath(
                        shadowCanvas,
                        it,
                        shadowPaint,
                        if (notchDirection == TooltipNotchDirection.DOWN) childRect.top.toFloat() else top,
                        if (notchDirection == TooltipNotchDirection.DOWN) top else childRect.bottom.toFloat(),
                    )
                } ?: run {
                    shadowCanvas.drawRoundRect(
                        childRect.left.toFloat(),
                        top,
                        childRect.right.toFloat(),
                        childRect.bottom.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        shadowPaint,
                    )
                }
            }
        }
    }

    /**
     * Builds one path from a rounded body plus a triangle. For DOWN the body ends data.height
     * above bottom and the tip touches bottom; otherwise the body starts data.height below top and
     * the tip touches top. Example: UP, centerX 100, width 20, height 10, top 8 gives tip (100, 8)
     * and base (90, 18) to (110, 18).
     */
    private fun drawPath(canvas: Canvas, data: PointerBackground.NotchData, paint: Paint, top: Float, bottom: Float) {
        val startX = data.centerX - data.width / 2
        val path = Path()
        path.reset()
        if (notchDirection == TooltipNotchDirection.DOWN) {
            path.addRoundRect(
                childRect.left.toFloat(),
                top,
                childRect.right.toFloat(),
                bottom - data.height,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW,
            )
            path.moveTo(data.centerX, bottom)
            path.lineTo(startX, bottom - data.height)
        } else {
            path.addRoundRect(
                childRect.left.toFloat(),
                top + data.height,
                childRect.right.toFloat(),
                bottom,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW,
            )
            path.moveTo(data.centerX, top)
            path.lineTo(startX, top + data.height)
        }
        // Moves right by the full width from startX, ending the base at centerX plus half the
        // width; close() returns to the tip.
        path.rLineTo(data.width.toFloat(), 0f)
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn before super.dispatchDraw so the children paint over the shadow; the bitmap covers
        // the whole view from the origin.
        canvas.drawBitmap(shadowBitmap, 0f, 0f, null)
        super.dispatchDraw(canvas)
    }
}
