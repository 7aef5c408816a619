/*
 * A custom button view group that holds a text child and an optional icon child. Measuring and
 * child placement are handed to a size property object, and the background and colors come from a
 * shape property object. Changing the type, size or inverted flag swaps in a new property object,
 * then refreshes typography and colors. onSizeChanged passes the size to the shape so it can build
 * its path, and dispatchDraw paints that shape before the children. XML attributes are read once,
 * during construction.
 */
package com.almerel.android.dls.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.button.internal.shape.KoloButtonPrimaryShape
import com.almerel.android.dls.button.internal.shape.KoloButtonRectangularShape
import com.almerel.android.dls.button.internal.shape.KoloButtonSecondaryShape
import com.almerel.android.dls.button.internal.shape.KoloButtonShapeProperty
import com.almerel.android.dls.button.internal.shape.KoloButtonTertiaryShape
import com.almerel.android.dls.button.internal.size.KoloButtonSizeProperty
import com.almerel.android.dls.button.internal.size.KoloLargeButtonProperty
import com.almerel.android.dls.button.internal.size.KoloMediumButtonProperty
import com.almerel.android.dls.button.internal.size.KoloSmallButtonProperty
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.textview.KoloTextView

class KoloButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    /**
     * Assigning a value pushes the string into the child text view and requests a new layout.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var text: String = ""
        set(value) {
            field = value
            setText()
        }

    var textResId = 0
        set(value) {
            // An id of zero is ignored, so both textResId and text stay unchanged. Any other id is
            // resolved to a string and assigned to text, which updates the child view.
            if (value != 0) {
                field = value
                this.text = context.getString(value)
            }
        }

    /** The same as assigning textResId. */
    @JvmName("setTextRes")
    fun setTextResId(resId: Int) {
        textResId = resId
    }

    /**
     * Added in init, so it is always the first child; the icon view, when created, is added after
     * it.
     */
    private val textView: KoloTextView = KoloTextView(context)

    /**
     * Created on the first setIcon call and null until then; onMeasure skips it and the height
     * calculation counts it as 0 while it is null.
     */
    private var iconView: KoloIconView? = null

    private val scaleAnimator = ScaleAnimator(this)

    private var btnType: Type = Type.PRIMARY

    private var btnSize: Size = Size.LARGE

    private var iconPosition: IconPosition = IconPosition.LEFT

    private var inverted = false

    private var cornerRadius: CornerRadius = CornerRadius.HIGH

    private var color: ButtonColor = ButtonColor.PRIMARY

    /**
     * This default matches the initial btnSize of LARGE; updateButtonSizeProperty replaces it.
     */
    private var btnSizeProperty: KoloButtonSizeProperty = KoloLargeButtonProperty()

    /**
     * Built from cornerRadius, color and inverted, so those fields must be declared above this
     * one, because Kotlin runs property initializers in declaration order.
     */
    private var btnShapeProperty: KoloButtonShapeProperty =
        KoloButtonPrimaryShape(context, cornerRadius, color, inverted)

    init {
        addView(textView)
        // ViewGroup sets willNotDraw by default; clearing it marks this view as drawing its own
        // content, which here is the shape.
        setWillNotDraw(false)
        attributeSet?.let(::initAttrs)
    }

    fun setType(type: Type) {
        btnType = type
        // The size property is rebuilt as well, because the SMALL size takes a flag that is true
        // only for the RECTANGULAR type.
        updateButtonSizeProperty()
        updateButtonShapeProperty()
    }

    fun setSize(size: Size) {
        btnSize = size
        updateButtonSizeProperty()
        // Refreshes the typography from the new size property; the shape property is kept as it
        // is.
        updateAppearance()
        requestLayout()
    }

    fun setIcon(icon: KoloIcon) {
        // Only the first call creates and adds the icon view; later calls reuse it and only change
        // the icon.
        ensureIconView()
        iconView?.setIcon(icon)
    }

    fun setIconPosition(iconPosition: IconPosition) {
        this.iconPosition = iconPosition
        requestLayout()
    }

    fun setInverted(inverted: Boolean) {
        this.inverted = inverted
        // Shapes capture the inverted flag when constructed, so a new shape object is needed for
        // the change to take effect.
        updateButtonShapeProperty()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Text is measured without limits to get its natural size, while the icon is forced to a
        // square of the size property's icon size.
        val textUnspecifiedSpec = makeMeasureSpec(0, UNSPECIFIED)
        textView.measure(textUnspecifiedSpec, textUnspecifiedSpec)
        if (iconView != null) {
            val iconExactlySpec = makeMeasureSpec(btnSizeProperty.getIconSize(context), EXACTLY)
            iconView?.measure(iconExactlySpec, iconExactlySpec)
        }
        val measureWidth = btnSizeProperty.measureWidth(
            widthMeasureSpec,
            textView,
            iconView
        )
        // The incoming height spec is ignored. For example, a vertical padding of 12, a text
        // height of 20 and an icon height of 24 give 12 * 2 + 24 = 48.
        val measuredHeight = btnSizeProperty.getVerticalPadding(context) * 2 +
            Integer.max(textView.measuredHeight, iconView?.measuredHeight ?: 0)
        setMeasuredDimension(measureWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are placed by the size property, using the button's own width and height.
        btnSizeProperty.layout(textView, iconView, iconPosition, r - l, b - t)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Lets the current shape rebuild its path for the new bounds.
        btnShapeProperty.onSizeChanged(w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The background is painted first, so the text and icon draw on top of it.
        btnShapeProperty.drawShape(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        scaleAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The shape recomputes its fill for the new state; updateAppearance then reapplies the
        // text and icon colors.
        btnShapeProperty.setEnabled(enabled)
        updateAppearance()
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        // Enum attributes are decoded by ordinal, and a missing attribute gives 0, which is the
        // first constant. btnType is read before setSize so that a SMALL rectangular button gets
        // the right flag. cornerRadius and color are set before setType, so the single shape
        // rebuild there uses all the XML values.
        context.obtainStyledAttributes(attributeSet, R.styleable.KoloButton, 0, 0).apply {
            text = getString(R.styleable.KoloButton_text) ?: ""
            inverted = getBoolean(R.styleable.KoloButton_inverted, inverted)
            btnType = Type.values()[getInt(R.styleable.KoloButton_type, 0)]
            setSize(Size.values()[getInt(R.styleable.KoloButton_size, 0)])
            cornerRadius = CornerRadius.values()[getInt(R.styleable.KoloButton_btn_corner_radius, 0)]
            color = ButtonColor.values()[getInt(R.styleable.KoloButton_btn_color, 0)]
            setType(btnType)
            setIconPosition(IconPosition.values()[getInt(R.styleable.KoloButton_iconPosition, 0)])
            // -1 marks an absent icon attribute, and no icon view is created in that case.
            val iconIndex = getInt(R.styleable.KoloButton_iconName, -1)
            if (iconIndex != -1) {
                setIcon(KoloIcon.values()[iconIndex])
            }
        }.recycle()
    }

    private fun updateButtonSizeProperty() {
        btnSizeProperty = when (btnSize) {
            Size.LARGE -> KoloLargeButtonProperty()
            Size.MEDIUM -> KoloMediumButtonProperty()
            // Of the three sizes, only SMALL depends on the type, through its rectangular flag.
            Size.SMALL -> KoloSmallButtonProperty(btnType == Type.RECTANGULAR)
        }
        requestLayout()
    }

    private fun updateButtonShapeProperty() {
        btnShapeProperty = when (btnType) {
            Type.PRIMARY -> KoloButtonPrimaryShape(context, cornerRadius, color, inverted)
            Type.SECONDARY -> KoloButtonSecondaryShape(context, cornerRadius, color, inverted)
            Type.TERTIARY -> KoloButtonTertiaryShape(context, color, inverted)
            Type.RECTANGULAR -> KoloButtonRectangularShape(context)
        }
        // A new shape object does not know the view's current enabled state, so that state is
        // copied to it here.
        btnShapeProperty.setEnabled(isEnabled)
        // Before the first layout, onSizeChanged will still supply the size. After layout it fires
        // only when the size changes, so the new shape's path must be built here or nothing would
        // be drawn.
        if (isLaidOut) {
            btnShapeProperty.onSizeChanged(width, height)
        }
        updateAppearance()
    }

    private fun updateAppearance() {
        // Typography comes from the size property. setSize and setType both call this.
        textView.setTypography(btnSizeProperty.getTypography())
        textView.setTextColor(btnShapeProperty.getTextColor())
        iconView?.setColor(btnShapeProperty.getIconColor())
        invalidate()
    }

    private fun ensureIconView() {
        if (iconView == null) {
            val view = KoloIconView(context).apply {
                // The color is set at creation, because updateAppearance only colors an icon view
                // that already exists.
                setColor(btnShapeProperty.getIconColor())
            }
            iconView = view
            addView(view)
        }
    }

    private fun setText() {
        textView.setText(text)
        requestLayout()
    }

    /**
     * initAttrs decodes XML integers by ordinal, so reordering the constants of this enum or the
     * two below changes what existing layouts mean.
     */
    enum class Type {
        PRIMARY, SECONDARY, TERTIARY, RECTANGULAR
    }

    enum class Size {
        LARGE, MEDIUM, SMALL
    }

    enum class IconPosition {
        LEFT, RIGHT
    }
}
