/*
 * Draws a selectable chip that lays out a label with an optional icon and an optional count badge
 * in one row, inside a pill-shaped filled and outlined background. The setters add or remove child
 * views and request a new layout. onMeasure adds up the children's sizes with padding and spacing,
 * and onLayout places them left to right in a fixed order. onSizeChanged rebuilds the background
 * path, which dispatchDraw paints beneath the children. setActive swaps the paints and text colour
 * between the normal and active colours fixed in init (or by setSecondaryStyle) and redraws.
 */
package com.almerel.android.dls.chips

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.StringRes
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.Opacity
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getBottomSpaceExtra
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.dls.util.layoutView
import com.almerel.android.dls.util.ext.safeCancel

private const val ANIM_DURATION = 300L

@SuppressLint("CustomViewStyleable")
class KoloChipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    private val scaleAnimator = ScaleAnimator(this)

    private var animator: Animator? = null

    var selectable = false

    /**
     * Normal colours are fixed once in init, while the active text and background colours stay
     * mutable so setSecondaryStyle can replace them.
     */
    private val textNormalColor: Int
    private var textActiveColor: Int
    private val textView: KoloTextView

    /**
     * Gap added between adjacent children, both when measuring the width and when advancing the
     * layout position.
     */
    private var spacing: Int
    private var iconView: KoloIconView? = null
    private var badgeTextView: KoloTextView? = null

    private val borderNormalColor: Int
    private val borderActiveColor: Int
    private val borderPaint: Paint

    private val bgNormalColor: Int
    private var bgActiveColor: Int
    private val bgPaint: Paint
    /**
     * Rounded outline shared by the fill and the border, rebuilt on every size change.
     */
    private val path: Path

    private var isActive = false
    private var iconPosition: IconPosition

    enum class IconPosition { LEFT, RIGHT }

    init {
        textNormalColor = KoloThemeManager.instance.getColor(context, R.attr.typography_title)
        textActiveColor = KoloThemeManager.instance.getColor(context, R.attr.typography_inverted)
        textView = KoloTextView(context).apply {
            setTypography(KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM)
            setTextColor(textNormalColor)
        }

        spacing = KoloThemeManager.instance.getDimension(context, R.attr.spacing_4x).toInt()

        borderNormalColor = KoloThemeManager.instance.getColor(context, R.attr.border_disabled)
        borderActiveColor = getColorWithAlpha(context, R.attr.fill_theme_primary, Opacity.OPACITY_10)
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1f, resources)
            color = borderNormalColor
        }

        bgNormalColor = KoloThemeManager.instance.getColor(context, R.attr.fill_bg_primary)
        bgActiveColor = KoloThemeManager.instance.getColor(context, R.attr.fill_theme_primary)
        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgNormalColor
        }

        path = Path()
        iconPosition = IconPosition.LEFT

        addView(textView)

        // Horizontal padding uses the 6x spacing token and vertical padding the 3x token;
        // onMeasure counts both into the chip's size.
        val hPadding = context.getDimensionInt(R.attr.spacing_6x)
        val vPadding = context.getDimensionInt(R.attr.spacing_3x)
        setPadding(hPadding, vPadding, hPadding, vPadding)

        setWillNotDraw(false)

        // Attributes are read last, so setText and setIcon run after the text view, paints and
        // padding already exist.
        if (attributeSet != null) {
            initAttrs(attributeSet)
        }
    }

    /**
     * Only the active colours and the spacing change here, with no redraw or layout request, so
     * call it before setActive and before the chip is measured for it to take effect.
     */
    fun setSecondaryStyle() {
        textActiveColor = KoloThemeManager.instance.getColor(context, R.attr.typography_title)
        bgActiveColor = getColorWithAlpha(context, R.attr.fill_theme_primary, Opacity.OPACITY_10)

        spacing = KoloThemeManager.instance.getDimension(context, R.attr.spacing_2x).toInt()
    }

    fun setActive(isActive: Boolean) {
        this.isActive = isActive
        updateState()
    }

    fun isActive(): Boolean = isActive

    fun setText(text: String) {
        textView.text = text
        requestLayout()
    }

    fun setText(@StringRes stringResId: Int) {
        setText(context.getString(stringResId))
    }

    /**
     * The icon view is created and added once and then reused, so repeated calls only swap the
     * icon and its side.
     */
    fun setIcon(icon: KoloIcon, position: IconPosition) {
        if (iconView == null) {
            iconView = KoloIconView(context).apply {
                setColor(KoloIconColor.ICON_DEFAULT)
            }
            addView(iconView)
        }
        iconView?.setIcon(icon)
        iconPosition = position
        requestLayout()
    }

    fun removeIcon() {
        iconView?.let {
            removeView(it)
            iconView = null
        }
        requestLayout()
    }

    /**
     * The badge view is created on the first call and reused afterwards, with only its text
     * updated; the count is shown as plain decimal, for example 0 shows "0".
     */
    fun showBadge(count: Int) {
        if (badgeTextView == null) {
            badgeTextView = KoloTextView(context).apply {
                setTextColor(KoloThemeManager.instance.getColor(context, R.attr.typography_inverted))
                setTypography(KoloTypography.POPPINS_CAPTION_SMALL_MEDIUM)

                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.fill_active_circualar_bg)
            }
            addView(badgeTextView)
        }
        badgeTextView?.text = count.toString()
        badgeTextView?.id = R.id.chip_count_badge
        requestLayout()
    }

    fun hideBadge() {
        badgeTextView?.let {
            removeView(it)
            badgeTextView = null
        }
    }

    /**
     * The incoming specs are ignored: every child is measured with an unspecified spec, so the
     * label never wraps and the chip's size is the sum of its parts.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0

        val viewSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        textView.measure(viewSpec, viewSpec)
        width += paddingStart + paddingEnd + textView.measuredWidth
        height += paddingTop + paddingBottom + textView.measuredHeight

        // With padding 12 per side, text 60x20, spacing 8 and a 16px icon, the width is
        // 24+60+8+16=108 and the height stays 24+20=44, because the icon is only counted in the
        // height when it is taller than the text.
        if (iconView != null) {
            measureIconView()

            width += spacing + (iconView?.measuredWidth ?: 0)

            val iconHeight = iconView?.measuredHeight ?: 0
            if (textView.measuredHeight < iconHeight) {
                height += iconHeight - textView.measuredHeight
            }
        }

        // The badge adds width only; its fixed 16dp square is assumed to fit within the text-based
        // height.
        if (badgeTextView != null) {
            measureBadgeTextView()

            width += spacing + (badgeTextView?.measuredWidth ?: 0)
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Resulting order: with a left icon it is icon, badge, text; with a right icon it is
        // badge, text, icon; with no icon it is badge, text.
        val views = mutableListOf<View>().apply { add(textView) }

        badgeTextView?.run { views.add(0, this) }
        iconView?.run {
            if (IconPosition.LEFT == iconPosition) {
                views.add(0, this)
            } else {
                views.add(this)
            }
        }

        layoutViews(views, r - l)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A radius of half the height rounds the short sides fully into a pill.
        val radius = h.toFloat() / 2
        // Insetting by half the stroke width keeps the whole stroke inside the view bounds, so the
        // outline is not clipped at the edges.
        val stroke = borderPaint.strokeWidth / 2

        path.reset()
        path.addRoundRect(stroke, stroke, w - stroke, h - stroke, radius, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Fill then border are painted before super.dispatchDraw, so the children appear on top of
        // the background.
        canvas.drawPath(path, bgPaint)
        canvas.drawPath(path, borderPaint)

        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        scaleAnimator.cancel()
        animator?.safeCancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("Recycle")
    private fun initAttrs(attributeSet: AttributeSet) {
        with(context.obtainStyledAttributes(attributeSet, R.styleable.KoloChipView, 0, 0)) {
            val text = getString(R.styleable.KoloChipView_chipName)
            text?.let { setText(it) }

            // A value of -1 means no icon attribute was set; any other value indexes
            // KoloIcon.values() directly, so it must be a valid ordinal or the lookup throws.
            val iconNameOrdinal = getInt(R.styleable.KoloChipView_iconName, -1)
            if (-1 != iconNameOrdinal) {
                // A missing position falls back to ordinal 0, which is LEFT.
                val iconPositionOrdinal = getInt(R.styleable.KoloChipView_iconPosition, 0)
                setIcon(KoloIcon.values()[iconNameOrdinal], IconPosition.values()[iconPositionOrdinal])
            }

            recycle()
        }
    }

    private fun updateState() {
        if (isActive) {
            bgPaint.color = bgActiveColor
            borderPaint.color = borderActiveColor
            textView.setTextColor(textActiveColor)
        } else {
            bgPaint.color = bgNormalColor
            borderPaint.color = borderNormalColor
            textView.setTextColor(textNormalColor)
        }

        invalidate()
    }

    private fun getColorAnimator(colorFrom: Int, colorTo: Int): ValueAnimator =
        ValueAnimator.ofArgb(colorFrom, colorTo).apply {
            duration = ANIM_DURATION
            interpolator = LinearInterpolator()
        }

    private fun measureIconView() {
        // The icon is forced to an exact 16dp square no matter what its drawable's own size is.
        val iconSize = MeasureSpec.makeMeasureSpec(dpToPx(16f, resources).toInt(), MeasureSpec.EXACTLY)
        iconView?.measure(iconSize, iconSize)
    }

    private fun measureBadgeTextView() {
        val badgeTextSize = MeasureSpec.makeMeasureSpec(dpToPx(16f, resources).toInt(), MeasureSpec.EXACTLY)
        badgeTextView?.measure(badgeTextSize, badgeTextSize)
    }

    /**
     * Each child starts at the running x offset and gets the full height from 0 to measuredHeight,
     * with the text view's extra bottom space passed along for every child so they share one
     * baseline treatment.
     */
    private fun layoutViews(views: List<View>, viewWidth: Int) {
        var start = paddingStart

        for (view in views) {
            layoutView(
                view,
                start,
                viewWidth - paddingEnd,
                0,
                measuredHeight,
                getBottomSpaceExtra(textView)
            )
            // Advances by the child's width plus spacing, which matches the widths summed in
            // onMeasure.
            start += spacing + view.measuredWidth
        }
    }
}
