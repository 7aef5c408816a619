/*
 * Draws a pill-shaped toggle holding an icon followed by one line of text, with a rounded
 * background painted behind both children. Tapping the view flips its selected state; every call
 * to setSelected cancels any running color animation and starts a new 300 ms set that fades the
 * text color and background paint between two theme colors, while the icon color switches at once.
 * After each tap the registered OnToggleListener gets the new state. Running animations are
 * cancelled when the view is detached.
 */
package com.almerel.android.dls.button.toggle

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColorAnimator
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.util.layoutRow
import com.almerel.android.dls.util.ext.safeCancel

class ToggleButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {
    private val textView: KoloTextView = KoloTextView(context).apply {
        setTypography(KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM)
        maxLines = 1
    }

    private val iconView: KoloIconView = KoloIconView(context)

    private val iconSize: Int = dpToPx(12f, resources).toInt()

    private val spacing: Int = getDimension(context, R.attr.spacing_2x).toInt()

    private var cornerRadius: Float = 0f

    private var animator: Animator? = null

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val scaleAnimator = ScaleAnimator(this)

    private var onToggleListener: OnToggleListener? = null

    init {
        // Horizontal padding is twice the vertical padding, so the pill has more room at its ends
        // than above and below.
        setPadding(2 * spacing, spacing, 2 * spacing, spacing)
        setWillNotDraw(false)

        // With attributes, initAttrs applies the text and icon and then the initial state; without
        // them, the current state is still applied so the colors get set up.
        attributeSet?.let { initAttrs(it) } ?: setSelected(isSelected)

        addView(iconView)
        addView(textView)

        // Installed through super because the override of setOnClickListener below ignores every
        // listener passed to it.
        super.setOnClickListener { onClick() }
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setIcon(icon: KoloIcon) {
        iconView.setIcon(icon)
    }

    fun setOnToggleListener(listener: OnToggleListener) {
        onToggleListener = listener
    }

    /**
     * The incoming specs are ignored, so the size always fits the content. For example, with
     * spacing 8, an icon size of 36 px and text measuring 120 by 40, the height is 8 + 8 + max(36,
     * 40) = 56 and the width is 16 + 16 + 36 + 120 + 8 = 196.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exactlySpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        // The text is measured with an unspecified spec, so it takes its natural single-line size
        // however narrow the parent is.
        textView.measure(exactlySpec, exactlySpec)

        val height =
            paddingTop + // 상단 패딩
                    paddingBottom + // 하단 패딩
                    iconSize.coerceAtLeast(textView.measuredHeight)

        val width =
            paddingLeft + // 좌측 패딩
                    paddingRight +  // 우측 패딩
                    iconSize +      // 아이콘
                    textView.measuredWidth +    // 텍스트 너비
                    spacing         // 아이콘과 텍스트 사이 간격

        val iconSpec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY)
        iconView.measure(iconSpec, iconSpec)

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The children, the gap between them, the horizontal bounds inside the padding and the
        // full height of this view are passed to layoutRow.
        layoutRow(
            listOf(iconView, textView),
            spacing,
            paddingStart,
            r - l - paddingEnd,
            0,
            (b - t)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height as radius gives fully round ends: a height of 56 gives a radius of 28.
        cornerRadius = h / 2f
    }


    override fun dispatchDraw(canvas: Canvas) {
        // The background is drawn before super.dispatchDraw, so the icon and text are painted on
        // top of it.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            bgPaint
        )

        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        // Stops the color animators so their update listeners no longer touch the views after
        // detach.
        animator?.safeCancel()
        scaleAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            selectAnimation()
        } else {
            deselectAnimation()
        }
    }

    /**
     * The text and background move between their two theme colors in step under one AnimatorSet;
     * deselectAnimation runs the same colors in the other direction.
     */
    private fun selectAnimation() {
        val textColorAnimator =
            getColorAnimator(context, R.attr.typography_title, R.attr.typography_inverted)
        textColorAnimator.addUpdateListener {
            textView.setTextColor(it.animatedValue as Int)
        }

        val bgAnimator =
            getColorAnimator(context, R.attr.fill_bg_primary, R.attr.fill_default)
        bgAnimator.addUpdateListener {
            bgPaint.color = it.animatedValue as Int
            invalidate()
        }

        // 이전 애니메이션 취소
        animator?.safeCancel()
        // 애니메이션 재생
        animator = AnimatorSet().apply {
            playTogether(textColorAnimator, bgAnimator)
            duration = 300L
            interpolator = LinearInterpolator()
            start()
        }

        iconView.setColor(KoloIconColor.ICON_INVERTED)
    }

    private fun deselectAnimation() {
        val textColorAnimator =
            getColorAnimator(context, R.attr.typography_inverted, R.attr.typography_title)
        textColorAnimator.addUpdateListener {
            textView.setTextColor(it.animatedValue as Int)
        }

        val bgAnimator =
            getColorAnimator(context, R.attr.fill_default, R.attr.fill_bg_primary)
        bgAnimator.addUpdateListener {
            bgPaint.color = it.animatedValue as Int
            invalidate()
        }

        // 이전 애니메이션 취소
        animator?.safeCancel()
        // 애니메이션 재생
        animator = AnimatorSet().apply {
            playTogether(textColorAnimator, bgAnimator)
            duration = 300L
            interpolator = LinearInterpolator()
            start()
        }

        iconView.setColor(KoloIconColor.ICON_DEFAULT)
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ToggleButton,0,0)

        // Without a text attribute the text stays empty; the icon attribute and the initial
        // state are still applied.
        array.getString(R.styleable.ToggleButton_text)?.let {
            setText(it)
        }

        // The integer is used as an index into KoloIcon.values(); -1 means no icon was given.
        array.getInt(R.styleable.ToggleButton_iconName, -1).let {
            if (-1 != it) {
                setIcon(KoloIcon.values()[it])
            }
        }

        // The typed array is recycled before setSelected runs, since the attributes are no longer
        // read after this point.
        array.recycle()

        setSelected(isSelected)
    }

    private fun onClick() {
        // The state flips before the listener runs, so onToggle receives the new value.
        setSelected(!isSelected)
        onToggleListener?.onToggle(isSelected)
    }

    /**
     * Every external click listener is dropped, so outside code can react to taps only through
     * OnToggleListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {}

    interface OnToggleListener {
        fun onToggle(isEnabled: Boolean)
    }

}
