/*
 * A FrameLayout whose background is a PointerBackground: a rounded rectangle with a notch whose
 * horizontal centre is computed from a NotchPosition. The init block reads the container type,
 * which picks the primary or primary_10 fill, and the notch position from attributes as ordinals.
 * Every onLayout recomputes the notch centre and installs a new background, and the setters
 * request a layout to apply their changes. With CUSTOM, onLayout leaves the background alone, and
 * the caller sets it through setNotchWithBackground with its own x coordinate.
 */
package com.almerel.android.dls.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.common.PointerBackground
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

/**
 * PointerContainerView can be used to add a pointed tail over the container, or to any view.
 */
class PointerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class NotchPosition {
        CUSTOM,
        START,
        END,
        CENTER
    }

    /**
     * Inset from the start or end edge used for START and END notch placement.
     */
    private var widthMargin =
        KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_8x)
    private var bgColor =
        KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary)
    private var notchPosition: NotchPosition = NotchPosition.START

    /**
     * An enum defining the pointer theme for the view.
     */
    enum class Type {
        PRIMARY, SECONDARY
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointerContainerView)
        val typeValue = typedArray.getInt(R.styleable.PointerContainerView_containerType, 0)
        // Used as an ordinal into Type.values(); the default of 0 gives PRIMARY.
        val pointerType = Type.values()[typeValue]
        bgColor = when (pointerType) {
            Type.PRIMARY -> KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary)
            Type.SECONDARY -> KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary_10)
        }

        val notchPostionValue =
            typedArray.getInt(R.styleable.PointerContainerView_notchPosition, 0)
        // The default ordinal 0 is CUSTOM, so without the attribute this replaces the START set in
        // the field initializer.
        notchPosition = NotchPosition.values()[notchPostionValue]

        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val center: Int = when (notchPosition) {
            NotchPosition.CUSTOM -> -1
            // Centre sits half a notch width past the margin; for example, a margin of 32 gives 32
            // + 9 = 41.
            NotchPosition.START -> (widthMargin + NOTCH_WIDTH / 2).toInt()
            NotchPosition.CENTER -> (right - left) / 2
            // Mirrors START, measured back from the right edge of measuredWidth.
            NotchPosition.END -> (measuredWidth - widthMargin - NOTCH_WIDTH / 2).toInt()
        }

        // CUSTOM yields -1, so automatic placement is skipped and a background set through
        // setNotchWithBackground is kept across layouts.
        if (center >= 0) {
            setNotchWithBackground(center)
        }
    }

    /**
     * Updates the position of the notch.
     *
     * It will be `NotchPosition.CUSTOM` if manual adjustment is desired.
     */
    fun setNotchPosition(position: NotchPosition) {
        if (this.notchPosition != position) {
            this.notchPosition = position
            // The background is built in onLayout, so a layout pass applies the change.
            requestLayout()
        }
    }

    fun setBgColor(color: Int) {
        if (bgColor != color) {
            bgColor = color
            // The background is built in onLayout, so a layout pass applies the change.
            requestLayout()
        }
    }

    /**
     * Builds a fresh PointerBackground on each call, with the radius, notch size and notch corner
     * converted from the dp constants below; notchCenterX is used as given.
     */
    fun setNotchWithBackground(notchCenterX: Int) {
        val background = PointerBackground().apply {
            setData(
                color = bgColor,
                radius = dpToPx(CORNER_RADIUS, resources),
                notchData = PointerBackground.NotchData(
                    height = dpToPx(NOTCH_HEIGHT, resources),
                    width = dpToPx(NOTCH_WIDTH, resources),
                    absolutePosition = notchCenterX,
                    corner = dpToPx(POINTER_CORNER_RADIUS, resources)
                ),
                direction = null
            )
        }

        this@PointerContainerView.background = background
    }

    companion object {
        const val CORNER_RADIUS = 8f
        const val NOTCH_HEIGHT = 8f
        const val NOTCH_WIDTH = 18f
        const val POINTER_CORNER_RADIUS = 2f
    }
}
