/*
 * Shows a single-line, end-ellipsized text label on a rounded-rectangle background with an
 * optional border. Styling comes from XML attributes at construction or from a TagData passed to
 * setTag. setUpUI applies it to the paints, the inner KoloTextView and the padding. onDraw fills
 * and then strokes one shared rounded path, which updateRect rebuilds on each size change, inset
 * by half the stroke width, and the text child is drawn over it.
 */
package com.almerel.android.dls.tags

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.BorderColor
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.tags.data.BorderType
import com.almerel.android.dls.tags.data.TagColor
import com.almerel.android.dls.tags.data.TagData
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getBorderColorInt
import com.almerel.android.dls.util.getBorderWidth
import com.almerel.android.dls.util.getColorInt
import com.almerel.android.dls.util.getFillColorInt
import com.almerel.android.dls.util.dpToPx

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tagTextView = KoloTextView(context)
    private val spacing8x = 8f.dpToPx(resources).toInt()
    private var borderWidth: Float = 0f
    private var cornerRadius: Float = 0f
    private val path: Path = Path()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * Requested padding, kept here and pushed to the view in setUpUI; the horizontal sides default
     * to 8 dp.
     */
    private var paddingLeft = spacing8x
    private var paddingRight = spacing8x
    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0

    private var tagData: TagData? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView)
        // Enum attributes are stored as ordinals and indexed into values(); a missing one maps to
        // the first constant, except the border color, which defaults to BORDER_MUTE.
        val fillColor = getFillColorInt(context, FillColor.values()[typedArray.getInteger(R.styleable.TagView_fillColor, 0)])
        val borderType = BorderType.values()[typedArray.getInteger(R.styleable.TagView_borderType, 0)]
        val borderColor = getBorderColorInt(context, BorderColor.values()[typedArray.getInteger(R.styleable.TagView_borderColor, BorderColor.BORDER_MUTE.ordinal)])
        val textColor = getColorInt(context, TagColor.values()[typedArray.getInteger(R.styleable.TagView_tagColor, 0)])
        val typography = KoloTypography.values()[typedArray.getInteger(R.styleable.TagView_typography, 0)]
        val cornerRadius: Float = typedArray.getDimension(R.styleable.TagView_cornerRadius, 0f)
        // -1 marks gapVertical as unset, so setUpUI keeps the top and bottom padding from the
        // android padding attributes.
        val tagsGap = typedArray.getDimensionPixelSize(R.styleable.TagView_gapVertical, -1)
        val text = typedArray.getString(R.styleable.TagView_android_text)

        paddingLeft = typedArray.getDimensionPixelSize(R.styleable.TagView_android_paddingStart, paddingLeft)
        paddingRight = typedArray.getDimensionPixelSize(R.styleable.TagView_android_paddingEnd, paddingRight)
        paddingTop = typedArray.getDimensionPixelSize(R.styleable.TagView_android_paddingTop, paddingTop)
        paddingBottom = typedArray.getDimensionPixelSize(R.styleable.TagView_android_paddingBottom, paddingBottom)

        // A borderColor of -1 means no border, and setUpUI turns it into a transparent stroke; -1
        // is also opaque white as an ARGB int, so a white border gets the same treatment.
        val tagData = TagData(
            bgColor = fillColor,
            borderColor = if (borderType == BorderType.NONE) -1 else borderColor,
            textColor = textColor,
            typography = typography,
            cornerRadius = cornerRadius,
            padding = tagsGap,
            borderWidth = getBorderWidth(context, borderType),
        )
        typedArray.recycle()
        tagTextView.setBackgroundColor(Color.TRANSPARENT)
        tagTextView.text = text
        tagTextView.setLines(1)
        tagTextView.ellipsize = TextUtils.TruncateAt.END
        tagTextView.includeFontPadding = false
        this.tagData = tagData

        // A non-null background drawable lets this FrameLayout's onDraw run.
        setBackgroundColor(Color.TRANSPARENT)
        setUpUI(tagData)
        addView(tagTextView)
    }

    private fun setUpUI(tagInfo: TagData) {
        backgroundPaint.color = tagInfo.bgColor
        borderPaint.color = if (tagInfo.borderColor != -1) tagInfo.borderColor else Color.TRANSPARENT
        tagTextView.setTypography(tagInfo.typography)
        tagTextView.setTextColor(tagInfo.textColor)
        tagTextView.setLines(1)
        this.borderWidth = tagInfo.borderWidth
        this.cornerRadius = tagInfo.cornerRadius
        borderPaint.strokeWidth = borderWidth

        // A set gap overrides both vertical paddings. Example: gapVertical 4 px with paddingTop 10
        // gives 4 at top and bottom.
        if (tagInfo.padding != -1) {
            paddingTop = tagInfo.padding
            paddingBottom = tagInfo.padding
        }

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Before the first layout the width and height are 0, so this path is a placeholder until
        // onSizeChanged rebuilds it.
        updateRect()
        requestLayout()
    }

    /**
     * Takes three parameters, so it overloads View.setTag by name only and stores no view tag; a
     * null listener is passed straight to setOnClickListener.
     */
    fun setTag(text: String, tagInfo: TagData, listener: View.OnClickListener? = null) {
        tagTextView.text = text
        setOnClickListener(listener)

        this.tagData = tagInfo
        setUpUI(tagInfo)
    }

    /**
     * Reapplies the stored style after the text change, so padding and path are refreshed and a
     * layout is requested.
     */
    fun setTagText(text: String) {
        tagTextView.text = text
        tagData?.let {
            setUpUI(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fill first, then the border stroke on top; dispatchDraw draws the text child afterwards.
        canvas.drawPath(path, backgroundPaint)
        canvas.drawPath(path, borderPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateRect()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun updateRect() {
        // Insetting by half the stroke keeps the whole border inside the view. Example: a 2 px
        // border on a 100×40 view gives a path from (1, 1) to (99, 39).
        val halfStroke = borderPaint.strokeWidth / 2
        path.reset()
        path.addRoundRect(
            halfStroke,
            halfStroke,
            width - halfStroke,
            height - halfStroke,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW,
        )
    }
}
