/*
 * Draws a price control that changes its label, icon, font and background with a PriceButtonState,
 * and fires one of two callbacks on tap. It is a ViewGroup holding two KoloTextViews stacked
 * vertically: the first is always laid out, and the second only carries the price-includes caption
 * in PRICE_AVAILABLE. setType and setPriceButtonState change the children. onMeasure sizes the
 * group to the wider child plus padding and the sum of the heights, and onLayout stacks the
 * children from the top-left padding. A Path built in onSizeChanged or setCornerRadius from
 * per-corner flags clips the whole draw, so the background gets the same rounded corners.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.home.model.PriceDetails
import com.almerel.android.util.CustomTypeFaceSpan
import com.almerel.android.util.isNotNullOrBlank

/**
 * Passing 0 as a drawable resource id clears that compound drawable slot, and the same value
 * serves as a zero drawable padding.
 */
private const val SPACING_NONE = 0

class PriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var cornerRadius = 0f
    private val spacing3x = getDimension(context, R.attr.spacing_3x).toInt()
    private var onAskPriceClicked: (() -> Unit)? = null
    private var onAddPriceClicked: (() -> Unit)? = null
    private var priceDetails: PriceDetails? = null
    /**
     * Decides both the label shown and which callback a click fires, and is written only through
     * setPriceButtonState.
     */
    private var currentState = PriceButtonState.ASK_PRICE

    /**
     * Main label, holding the state text, the price, or nothing beside a leading icon in
     * CORNER_INDICATOR. Its typography is reapplied on every state change.
     */
    private val textView1 = KoloTextView(context).apply {
        setTextColor(getColor(context, R.attr.typography_inverted))
    }
    /**
     * Secondary caption below textView1. It starts hidden and becomes visible only in
     * PRICE_AVAILABLE when priceIncludes is not blank.
     */
    private val textView2 = KoloTextView(context).apply {
        setTypography(KoloTypography.CAPTION_SMALL_REGULAR)
        setTextColor(getColor(context, R.attr.typography_inverted))
        visibility = GONE
    }

    /**
     * Clip outline used by draw(). It stays empty until recreatePath runs and is rebuilt whenever
     * the size or the corner settings change.
     */
    private val path = Path()
    private var tlCornerEnabled = true
    private var trCornerEnabled = true
    private var blCornerEnabled = true
    private var brCornerEnabled = true

    /**
     * Selects the typography and price formatting. In setType, Type.BUTTON keeps the top-left,
     * bottom-left and bottom-right corners rounded, and any other type makes them square.
     */
    private var type = Type.BUTTON

    init {
        addView(textView1)
        addView(textView2)

        // Attributes are read after the children are added because setType and setPriceButtonState
        // write into textView1 and textView2.
        attrs?.let { initAttrs(it) }

        // Only ASK_PRICE and ADD_PRICE dispatch a callback, so taps in any other state do nothing.
        setOnClickListener {
            if (currentState == PriceButtonState.ASK_PRICE)
                onAskPriceClicked?.invoke()
            else if (currentState == PriceButtonState.ADD_PRICE)
                onAddPriceClicked?.invoke()
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, com.almerel.android.R.styleable.PriceButton, 0, 0).apply {
            // The enum index comes straight from the XML integer, so an absent attribute gives
            // index 0, the first Type and the first PriceButtonState.
            val btnTypeIndex = getInt(com.almerel.android.R.styleable.PriceButton_price_btn_type, 0)
            setType(Type.values()[btnTypeIndex])

            val stateIndex = getInt(com.almerel.android.R.styleable.PriceButton_state, 0)
            setPriceButtonState(PriceButtonState.values()[stateIndex])

            // The defaults are the current fields, so the corner flags that setType has just set
            // survive unless the XML overrides them.
            val cornerRadius = getDimension(com.almerel.android.R.styleable.PriceButton_cornerRadius, cornerRadius)
            val tl = getBoolean(com.almerel.android.R.styleable.PriceButton_topLeft, tlCornerEnabled)
            val tr = getBoolean(com.almerel.android.R.styleable.PriceButton_topRight, trCornerEnabled)
            val br = getBoolean(com.almerel.android.R.styleable.PriceButton_bottomRight, brCornerEnabled)
            val bl = getBoolean(com.almerel.android.R.styleable.PriceButton_bottomLeft, blCornerEnabled)

            setCornerRadius(cornerRadius, tl, tr, br, bl)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(textView1, widthMeasureSpec, heightMeasureSpec)
        // The size ignores the parent's spec limits: width is padding plus the wider child, and
        // height is padding plus both child heights.
        var width = paddingStart + textView1.measuredWidth + paddingEnd
        var height = paddingTop + textView1.measuredHeight + paddingBottom

        if (textView2.visibility == VISIBLE) {
            measureChild(textView2, widthMeasureSpec, heightMeasureSpec)
            // For example, 16px start and end padding with an 80px price and a 100px caption gives
            // a width of 132px.
            if (textView2.measuredWidth > textView1.measuredWidth) {
                width = paddingStart + textView2.measuredWidth + paddingEnd
            }
            height += textView2.measuredHeight
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both children are left-aligned at paddingStart, and the caption starts right at
        // textView1's bottom with no gap.
        layoutView(textView1, paddingTop)
        if (textView2.visibility == VISIBLE) {
            layoutView(textView2, textView1.bottom)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recreatePath(w, h)
    }

    /**
     * Clipping before super.draw also rounds the background colour set in setPriceButtonState, not
     * only the children.
     */
    override fun draw(canvas: Canvas) {
        canvas.clipPath(path)
        super.draw(canvas)
    }

    /**
     * The radii array follows Path.addRoundRect order, one x and y pair each for top-left,
     * top-right, bottom-right and bottom-left. Disabled corners keep 0 and stay square.
     */
    private fun recreatePath(w: Int, h: Int) {
        val corners = FloatArray(8)
        addRadius(corners, 0, tlCornerEnabled)
        addRadius(corners, 2, trCornerEnabled)
        addRadius(corners, 4, brCornerEnabled)
        addRadius(corners, 6, blCornerEnabled)
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), corners, Path.Direction.CW)
    }

    private fun addRadius(array: FloatArray, index: Int, canAdd: Boolean) {
        if (canAdd) {
            array[index] = cornerRadius
            array[index + 1] = cornerRadius
        }
    }

    fun setCornerRadius(
        cornerRadius: Float,
        tlCornerEnabled: Boolean = true,
        trCornerEnabled: Boolean = true,
        brCornerEnabled: Boolean = true,
        blCornerEnabled: Boolean = true
    ) {
        this.cornerRadius = cornerRadius
        this.tlCornerEnabled = tlCornerEnabled
        this.trCornerEnabled = trCornerEnabled
        this.brCornerEnabled = brCornerEnabled
        this.blCornerEnabled = blCornerEnabled
        // Before layout the size is 0x0, which gives an empty rect, and onSizeChanged rebuilds the
        // path once the real dimensions are known.
        recreatePath(width, height)
    }

    fun setPriceDetails(priceDetails: PriceDetails) {
        this.priceDetails = priceDetails
        // The details are stored first because the PRICE_AVAILABLE branch reads priceDetails to
        // fill both labels.
        setPriceButtonState(PriceButtonState.PRICE_AVAILABLE)
    }

    fun setOnAskPriceClicked(onAskPriceClicked: () -> Unit) {
        this.onAskPriceClicked = onAskPriceClicked
    }

    fun setOnAddPriceClicked(onAddPriceClicked: () -> Unit) {
        this.onAddPriceClicked = onAddPriceClicked
    }

    fun setPriceButtonState(state: PriceButtonState) {
        currentState = state
        // HIDDEN only hides the view and falls to the else branch below, so the texts from the
        // previous state remain.
        visibility = if (state != PriceButtonState.HIDDEN) VISIBLE else GONE
        // Reset on every call so a caption from an earlier PRICE_AVAILABLE never lingers in other
        // states.
        textView2.visibility = GONE
        // These defaults are overridden only by PRICE_REQUESTED, which uses the lighter fill, and
        // by PRICE_AVAILABLE, which uses the price typography.
        var bgColor = R.attr.fill_accent
        var typography = getNormalTypography()

        when(state) {
            PriceButtonState.ASK_PRICE -> {
                textView1.setText(com.almerel.android.R.string.ask_price)
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    SPACING_NONE, SPACING_NONE, com.almerel.android.R.drawable.ic_chevron_right_16, SPACING_NONE
                )
                textView1.compoundDrawablePadding = SPACING_NONE
            }
            PriceButtonState.ADD_PRICE -> {
                textView1.setText(com.almerel.android.R.string.add_price)
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    SPACING_NONE, SPACING_NONE, com.almerel.android.R.drawable.ic_chevron_right_16, SPACING_NONE
                )
                textView1.compoundDrawablePadding = SPACING_NONE
            }
            PriceButtonState.ASKING_PRICE -> {
                textView1.setText(com.almerel.android.R.string.requesting)
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    SPACING_NONE, SPACING_NONE, SPACING_NONE, SPACING_NONE
                )
                textView1.compoundDrawablePadding = SPACING_NONE
            }
            PriceButtonState.PRICE_REQUESTED -> {
                textView1.setText(com.almerel.android.R.string.request_sent)
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    SPACING_NONE, SPACING_NONE, com.almerel.android.R.drawable.ic_done_tick_10, SPACING_NONE
                )
                textView1.compoundDrawablePadding = spacing3x
                bgColor = R.attr.fill_accent_40
            }
            PriceButtonState.PRICE_AVAILABLE -> {
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    SPACING_NONE, SPACING_NONE, SPACING_NONE, SPACING_NONE
                )
                textView1.compoundDrawablePadding = SPACING_NONE
                textView1.text = getPriceText()
                // The caption appears only when priceIncludes is non-null and not blank; otherwise
                // it stays GONE from the reset above.
                priceDetails?.priceIncludes?.let {
                    if (it.isNotNullOrBlank()) {
                        textView2.visibility = VISIBLE
                        textView2.text = priceDetails?.priceIncludes
                    }
                }
                typography = getPriceAvailableTypography()
            }
            PriceButtonState.CORNER_INDICATOR -> {
                textView1.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_rupee_symbol_post_24, SPACING_NONE, SPACING_NONE, SPACING_NONE
                )
                textView1.compoundDrawablePadding = SPACING_NONE
                textView1.text = null
            }
            else -> Unit
        }
        // Typography is applied after the branch because it depends on both the state and the
        // current type.
        textView1.setTypography(typography)
        setBackgroundColor(getColor(context, bgColor))
    }

    fun setType(type: Type) {
        this.type = type
        // Top-right is left untouched, so for non-BUTTON types only that corner can stay rounded.
        tlCornerEnabled = type == Type.BUTTON
        blCornerEnabled = tlCornerEnabled
        brCornerEnabled = tlCornerEnabled
        // Padding uses currentState as it is at this call, so a later state change does not
        // recompute it.
        setPadding()
        textView2.setTypography(KoloTypography.POPPINS_CAPTION_MODERATE_REGULAR)
        requestLayout()
    }

    private fun setPadding() {
        val padding4x = getDimension(context, R.attr.spacing_4x).toInt()
        val padding2x = padding4x / 2
        // This value is the horizontal padding despite its name. For example, with spacing_4x of
        // 16px, CORNER_INDICATOR gets 8px sides and other states get 16px, while top and bottom
        // are always 8px.
        val paddingY = if(currentState == PriceButtonState.CORNER_INDICATOR) padding2x else padding4x
        setPadding(paddingY, padding2x, paddingY, padding2x)
    }

    private fun layoutView(view: View, topPosition: Int) {
        val leftBound = paddingStart
        val rightBound = paddingStart + view.measuredWidth
        val topBound = topPosition
        val bottomBound = topPosition + view.measuredHeight
        view.layout(leftBound, topBound, rightBound, bottomBound)
    }

    private fun getPriceAvailableTypography(): KoloTypography {
        return if(type == Type.BUTTON) KoloTypography.TITLE_TINY_BOLD else KoloTypography.POPPINS_TITLE_TINY_SEMIBOLD
    }

    private fun getNormalTypography(): KoloTypography {
        return if(type == Type.BUTTON) KoloTypography.CAPTION_MODERATE_MEDIUM else KoloTypography.POPPINS_CAPTION_MODERATE_SEMIBOLD
    }

    private fun getPriceText(): CharSequence? {
        return if(type == Type.BUTTON) {
            priceDetails?.priceInfo
        } else {
            // For non-button types, a missing or blank price returns an empty string, so no span
            // is ever set on an empty range.
            val priceText = priceDetails?.priceInfo ?: return ""
            if(priceText.isBlank()) return ""

            // Render the first character (currency symbol) with the moderate font
            val spannableString = SpannableStringBuilder(priceText)
            // A throwaway KoloTextView resolves the typeface for CAPTION_MODERATE_MEDIUM so that
            // it can be applied as a span.
            val textViewDummy = KoloTextView(context)
            textViewDummy.setTypography(KoloTypography.CAPTION_MODERATE_MEDIUM)
            val moderateFont = textViewDummy.typeface
            val customTypeFaceSpan =
                CustomTypeFaceSpan(moderateFont)
            // The span covers only indices 0 to 1, so for a price text of "$120" only the leading
            // character gets the moderate font.
            spannableString.setSpan(
                customTypeFaceSpan,
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString
        }
    }
}
