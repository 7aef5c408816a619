package com.almerel.android.dls.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getDimension
import com.almerel.android.dls.util.getFillColorInt
import com.almerel.android.dls.util.dpToPx

/**
 *  A chip view that has an icon and text to its right.
 */
class IconTextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private val iconView: KoloIconView = KoloIconView(context)
    /**
     * The chip's attribute set is passed on, so attributes in its XML also reach the text view.
     */
    private val textView: KoloTextView = KoloTextView(context, attrs)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // set color later
    }
    private val spacing2x: Int = getDimension(context, R.attr.spacing_2x).toInt()
    private val spacing3x: Int = getDimension(context, R.attr.spacing_3x).toInt()
    /**
     * A fixed 10dp square, whatever the text size.
     */
    private val iconSize: Int = dpToPx(CHIP_ICON_SIZE, resources).toInt()
    private val path: Path = Path()
    private var cornerRadius = 0f
    
    init {
        // configure orientation and children views
        orientation = HORIZONTAL
        
        // add icon view
        addView(iconView, LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER_VERTICAL
            // These vertical margins, plus the icon size, set the chip's minimum height.
            setMargins(0, spacing3x, 0, spacing3x)
        })
        
        // add text view
        addView(textView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // change text view insets to surround it with some padding
            textView.setPadding(spacing2x, spacing2x, spacing2x, spacing2x)
            // show text in all caps
            textView.setAllCaps(true)
            // no extra font padding
            textView.includeFontPadding = false
        })

        // Horizontal padding is twice spacing2x, and there is no vertical padding, so the children
        // set the height.
        setPadding(spacing2x * 2, 0, spacing2x * 2, 0)

        // get custom attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextChip)
        val typography = typedArray.getInt(R.styleable.IconTextChip_typography, 0)
        val text = typedArray.getString(R.styleable.IconTextChip_text)
        // -1 means the attribute was left unset; any other value is used as an enum ordinal.
        val iconIndex = typedArray.getInt(R.styleable.IconTextChip_iconName, -1)
        val colorIndex = typedArray.getInt(R.styleable.IconTextChip_iconColor, -1)
        val fillIndex = typedArray.getInt(R.styleable.IconTextChip_fillColor, 0)
        
        val fillColor = FillColor.values()[fillIndex]
        
        // set text
        setText(text)
        // set typography for text
        textView.setTypography(KoloTypography.values()[typography])
        
        // set color only if a color was specified
        if (-1 != colorIndex) setIconColor(iconColor = KoloIconColor.values()[colorIndex])
        // set icon only if an icon was specified
        if (-1 != iconIndex) setIcon(icon = KoloIcon.values()[iconIndex])
        
        // disable background
        setBackgroundColor(Color.TRANSPARENT)
        // Setting a background above also means onDraw runs for this layout; that background is
        // transparent, so only backgroundPaint shows.
        setFillColor(fillColor = fillColor)
        typedArray.recycle()

        // prepare rect for drawing background
        updateRect()
        // request initial draw pass
        invalidate()
    }
    
    fun setText(text: CharSequence?) {
        textView.text = text
        // Null or blank text hides the text view, so the chip shrinks to the icon alone.
        textView.isVisible = !text.isNullOrBlank()

        // request draw pass
        invalidate()
    }
    
    fun setIcon(icon: KoloIcon) {
        iconView.setIcon(icon)
        // request draw pass
        invalidate()
    }
    
    fun setIconColor(iconColor: KoloIconColor) {
        iconView.setColor(iconColor)
        // request draw pass
        invalidate()
    }

    fun setFillColor(fillColor: FillColor) {
        backgroundPaint.color = getFillColorInt(context, fillColor)
        // request draw pass
        invalidate()
    }


    /**
     * Width and height already hold the new size here, so the path can be rebuilt from them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // prepare rect for drawing background
        updateRect()
        super.onSizeChanged(w, h, oldw, oldh)
    }
    
    /**
     * The path is filled before the children draw, so the icon and text sit on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        // rounded background fill
        canvas.drawPath(path, backgroundPaint)
    }
    
    private fun updateRect() {
        // corner radius is half the height
        cornerRadius = height / 2f
        // configure path rounded corners for drawing
        path.apply {
            reset()
            addRoundRect(
                0f, 0f, width.toFloat(), height.toFloat(),
                cornerRadius, cornerRadius, Path.Direction.CW
            )
        }
    }
    
    companion object {
        private const val CHIP_ICON_SIZE = 10f
    }
}
