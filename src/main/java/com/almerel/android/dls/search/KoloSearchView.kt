/*
 * Draws a search field as a custom ViewGroup: a back or search icon at the start, a text input
 * after it, and a rounded background painted before the children. Construction reads the Style
 * from XML attributes, or uses FILLED when there are none, and that style sets the paint and the
 * search icon color. onSizeChanged fits bgRectF to the padded bounds with a corner radius of half
 * its height. While attached, input focus changes swap the two icons and slide the background's
 * left edge; the back icon clears focus, which reverses the swap. Text edits go to
 * doAfterTextChange.
 */
package com.almerel.android.dls.search

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.databinding.SearchViewInputLayoutBinding
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.layoutView
import com.almerel.android.dls.util.ext.safeCancel
import kotlin.math.max

private const val BG_ANIM_DURATION = 300L

class KoloSearchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {
    private val searchIcon: KoloIconView = KoloIconView(context).apply {
        setIcon(KoloIcon.IC_SEARCH)
    }

    private val backIcon: KoloIconView = KoloIconView(context).apply {
        setIcon(KoloIcon.IC_ARROW_BACK)
        isVisible = false
    }

    private val searchInput =
        SearchViewInputLayoutBinding.inflate(LayoutInflater.from(context)).searchInput

    /**
     * Theme spacing, used both as vertical padding in onMeasure and as horizontal gaps in onLayout
     * and animateBg.
     */
    private val padding =
        KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_4x).toInt()

    /**
     * Must be set before setPainStyle and setIconColor run, since both branch on it.
     */
    private var style: Style = Style.FILLED

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cornerRadius: Float = 0f

    private var bgRectF = RectF()

    /**
     * Most recent background animator, kept so onDetachedFromWindow can cancel it.
     */
    private var animator: Animator? = null

    var onBackClick: (() -> Unit)? = null
    var doAfterTextChange: ((Editable) -> Unit)? = null

    init {
        setWillNotDraw(false)
        backIcon.setOnClickListener {
            onClickBack()
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) =
                Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                doAfterTextChange?.invoke(editable)
            }
        })

        addView(backIcon)
        addView(searchIcon)
        addView(searchInput)

        // With attributes, initAttrs applies style, paint and icon color; without them the FILLED
        // defaults are applied here.
        attributeSet?.let { initAttrs(it) } ?: run {
            setPainStyle()
            setIconColor()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is computed only on the first pass, when measuredHeight is still 0; later passes
        // reuse it and do not re-measure the children.
        var height = measuredHeight

        if (height == 0) {
            val iconSize: Int =
                resources.getDimensionPixelSize(R.dimen.kolo_icon_5x)
            val widthSpec: Int =
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY)
            val heightSpec: Int =
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY)
            searchIcon.measure(widthSpec, heightSpec)
            backIcon.measure(widthSpec, heightSpec)

            val nonSpecSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            searchInput.measure(nonSpecSpec, nonSpecSpec)
            // For example, an input measuring 40px, a 20px icon and 16px padding give 40 + 32 =
            // 72px.
            height = max(searchInput.measuredHeight, searchIcon.measuredHeight) + padding * 2
        }

        // Width is taken from the spec's size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Resetting left to paddingStart here also replaces any left edge a focus animation has
        // set.
        val calculatedRectF = bgRectF.apply {
            top = paddingTop.toFloat()
            bottom = h.toFloat() - paddingBottom
            left = paddingStart.toFloat()
            right = w.toFloat() - paddingEnd
        }

        if (style == Style.STROKE) {
            // Half the stroke width is inset so the stroke stays inside the padded bounds; a 2px
            // stroke moves each edge in by 1px.
            val inset = paint.strokeWidth / 2
            calculatedRectF.inset(inset, inset)
        }
        // Computed after the inset, so the background's ends are full semicircles.
        cornerRadius = bgRectF.height() / 2
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val h = b - t
        val w = r - l

        if (backIcon.isVisible) {
            backIcon.layoutView(0, w - paddingEnd, 0, h)
        }

        if (searchIcon.isVisible) {
            searchIcon.layoutView(
                l = padding * 2,
                r = w - paddingEnd,
                t = 0,
                b = h
            )
        }

        // searchIcon.right keeps its last laid-out value while the icon is hidden, so the input
        // stays in the same place when the back icon shows.
        val inputL = searchIcon.right + padding
        // Centers the input vertically using integer halves of its measured height.
        val inputT = h / 2 - searchInput.measuredHeight / 2
        val inputB = h / 2 + searchInput.measuredHeight / 2

        searchInput.layout(inputL, inputT, w, inputB)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Painted before super.dispatchDraw so the icons and input appear on top of the
        // background.
        canvas.drawRoundRect(bgRectF, cornerRadius, cornerRadius, paint)
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener exists only while attached and is removed in onDetachedFromWindow.
        searchInput.setOnFocusChangeListener { _, hasFocus ->
            onChangeFocus(hasFocus)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the update listener from changing bgRectF and invalidating after detach.
        animator?.safeCancel()
        searchInput.setOnFocusChangeListener(null)
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Taps on the input report this view, not the input, as the clicked view.
        searchInput.setOnClickListener { l?.onClick(this) }
    }

    fun setHintText(hint: String) {
        searchInput.hint = hint
    }

    fun clearText() {
        // Clearing the text runs the TextWatcher, so doAfterTextChange receives the empty
        // Editable.
        searchInput.editableText.clear()
    }

    private fun onChangeFocus(hasFocus: Boolean) {
        if (hasFocus) {
            backIcon.isVisible = true
            searchIcon.isVisible = false
        } else {
            backIcon.isVisible = false
            searchIcon.isVisible = true
        }
        animateBg(hasFocus)
    }

    private fun onClickBack() {
        // The callback runs while the input still has focus; clearFocus then reaches
        // onChangeFocus(false) through the focus listener.
        onBackClick?.invoke()
        searchInput.clearFocus()
    }

    fun toggleAcceptInput(accept: Boolean) {
        // Blocking descendants keeps the input from ever taking focus, so the icon swap and
        // background animation never start.
        descendantFocusability = when (accept) {
            true -> FOCUS_AFTER_DESCENDANTS
            false -> FOCUS_BLOCK_DESCENDANTS
        }
    }

    // Slides the background's left edge to make room for the back icon while focused.
    private fun animateBg(hasFocus: Boolean) {
        // If the back icon were 20px wide and padding 16px, focus would slide the left edge to
        // 36px, and losing focus would slide it back to 0.
        val target = if (hasFocus) backIcon.measuredWidth.toFloat() + padding else 0f
        animator = getBgAnimator(target)
        animator?.start()
    }

    private fun getBgAnimator(to: Float): ValueAnimator =
        ValueAnimator.ofFloat(bgRectF.left, to).apply {
            duration = BG_ANIM_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                bgRectF.left = it.animatedValue as Float
                invalidate()
            }
        }

    private fun initAttrs(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.KoloSearchView,
                0,
                0
            )
        with(typedArray) {
            getString(R.styleable.KoloSearchView_hintText)?.let(::setHintText)
            // acceptInput defaults to true when the attribute is absent.
            toggleAcceptInput(getBoolean(R.styleable.KoloSearchView_acceptInput, true))
            val styleIndex = getInt(R.styleable.KoloSearchView_searchStyle,0)
            // searchStyle is used as an ordinal into Style, so 0 gives FILLED and 1 gives STROKE;
            // values outside that range throw.
            style = Style.values()[styleIndex]

        }
        typedArray.recycle()

        // These run here when attributes are given; otherwise init applies them for the default
        // style.
        setPainStyle()
        setIconColor()
    }

    private fun setPainStyle() {
        when (style) {
            Style.FILLED -> {
                paint.apply {
                    this.style = Paint.Style.FILL
                    color = getColor(context, R.attr.fill_inactive_secondary)
                }
            }
            Style.STROKE -> {
                paint.apply {
                    this.style = Paint.Style.STROKE
                    // The stroke width is set only for STROKE, and onSizeChanged reads it to inset
                    // the background.
                    strokeWidth = 1f.dpToPx(resources)
                    color = getColor(context, R.attr.border_pressed)
                }
            }
        }
    }

    private fun setIconColor() {
        // Only the search icon is colored by style; the back icon keeps its own color.
        searchIcon.setColor(
            when (style) {
                Style.FILLED -> KoloIconColor.ICON_DEFAULT
                Style.STROKE -> KoloIconColor.ICON_SECONDARY
            }
        )
    }

    /**
     * Declaration order matters because initAttrs maps the searchStyle integer to these entries by
     * ordinal.
     */
    enum class Style {
        FILLED,
        STROKE
    }
}
