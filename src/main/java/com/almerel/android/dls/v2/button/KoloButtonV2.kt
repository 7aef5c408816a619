/*
 * Draws a button as a ViewGroup holding a one-line text view and, once an icon is set, an icon
 * view. Two swappable strategy objects do the work: the size property measures and places the
 * children and supplies typography and icon size, while the shape property paints the background
 * and supplies text and icon colors. Changing the size rebuilds the size property, and changing
 * the type or color rebuilds the shape, which is then given the current dimensions. XML attributes
 * are read once during construction, as enum ordinals.
 */
package com.almerel.android.dls.v2.button

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.v2.button.internal.shape.KoloButtonPrimaryShape
import com.almerel.android.dls.v2.button.internal.shape.KoloButtonSecondaryShape
import com.almerel.android.dls.v2.button.internal.shape.KoloButtonShapeProperty
import com.almerel.android.dls.v2.button.internal.shape.KoloButtonTertiaryShape
import com.almerel.android.dls.v2.button.internal.size.KoloButtonSizeProperty
import com.almerel.android.dls.v2.button.internal.size.KoloLargeButtonProperty
import com.almerel.android.dls.v2.button.internal.size.KoloMediumButtonProperty
import com.almerel.android.dls.v2.button.internal.size.KoloSmallButtonProperty
import com.almerel.android.dls.v2.button.internal.size.KoloTinyButtonProperty

import kotlin.math.max

class KoloButtonV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ViewGroup(
    context,
    attributeSet,
) {
    /**
     * Declaration order matters, since the XML value is used as an index into values().
     */
    enum class Type {
        PRIMARY,
        SECONDARY,
        TERTIARY,
    }

    enum class Size {
        LARGE,
        MEDIUM,
        SMALL,
        TINY,
    }

    enum class IconPosition {
        LEFT,
        RIGHT,
    }

    /**
     * Setting text pushes it to the text view and requests a layout, because the measured width
     * depends on it.
     */
    var text: String = String.EMPTY
        set(value) {
            field = value
            setText()
        }

    /**
     * Zero is ignored and keeps the previous id; a non-zero id is resolved and assigned through
     * text.
     */
    var textResId: Int = 0
        set(value) {
            if (value != 0) {
                field = value
                text = context.getString(value)
            }
        }

    /** The same as assigning textResId. */
    @JvmName("setTextRes")
    fun setTextResId(resId: Int) {
        textResId = resId
    }

    private var btnType: Type = Type.PRIMARY
    private var btnSize: Size = Size.LARGE
    private var iconPosition: IconPosition = IconPosition.LEFT
    /**
     * Has no setter of its own, so a new radius only reaches the shape on the next rebuild by
     * setType or color.
     */
    private var cornerRadius: CornerRadius = CornerRadius.ROUND
    /**
     * Rebuilding the shape gives new text and icon colors and a new background.
     */
    var color: ButtonColor = ButtonColor.PRIMARY
        set(value) {
            field = value
            updateButtonShapeProperty()
            requestLayout()
        }

    private var btnSizeProperty: KoloButtonSizeProperty = KoloLargeButtonProperty()
    /**
     * Declared after cornerRadius and color because its initializer reads them; it matches the
     * default PRIMARY type.
     */
    private var btnShapeProperty: KoloButtonShapeProperty = KoloButtonPrimaryShape(
        context,
        cornerRadius,
        color,
    )

    /**
     * Single line with end ellipsis so a long label never wraps.
     */
    private val textView = KoloTextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Stays null until setIcon, and once added it is never removed.
     */
    private var iconView: KoloIconView? = null

    private val scaleAnimator = ScaleAnimator(this)

    init {
        addView(textView)
        // Clears the will-not-draw flag so the framework does not skip this group's own drawing.
        setWillNotDraw(false)

        // Runs after the property initializers, so the default size and shape objects already
        // exist.
        attributeSet?.let(::initAttrs)
    }

    /**
     * Only rebuilds and redraws the shape, without a new layout pass.
     */
    fun setType(type: Type) {
        btnType = type
        updateButtonShapeProperty()
    }

    fun setSize(size: Size) {
        btnSize = size
        updateButtonSizeProperty()
    }

    /**
     * The first call adds the icon view, and addView requests a layout; later calls only swap the
     * glyph.
     */
    fun setIcon(icon: KoloIcon) {
        ensureIconView()
        iconView?.setIcon(icon)
    }

    fun setIconPosition(position: IconPosition) {
        iconPosition = position
        requestLayout()
    }

    /**
     * The text is measured unbounded to get its natural size, and the icon as an exact square at
     * the size's icon size. Height is twice the vertical padding plus the taller child, never
     * below minHeight: with padding 12, text 20 and icon 24 that is 48, raised to 56 if minHeight
     * is 56.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecifiedMeasureSpec = makeMeasureSpec(
            0,
            MeasureSpec.UNSPECIFIED,
        )

        textView.measure(
            unspecifiedMeasureSpec,
            unspecifiedMeasureSpec,
        )

        iconView?.let {
            val iconSizeSpec = makeMeasureSpec(
                btnSizeProperty.getIconSize(context),
                EXACTLY,
            )
            it.measure(
                iconSizeSpec,
                iconSizeSpec,
            )
        }

        val desiredWidth = btnSizeProperty.measureWidth(
            widthMeasureSpec = widthMeasureSpec,
            textView = textView,
            iconView = iconView,
        )
        val desiredHeight = Math.max(
            btnSizeProperty.getVerticalPadding(context) * 2 + max(
                textView.measuredHeight,
                iconView?.measuredHeight ?: btnSizeProperty.getIconSize(context),
            ),
            btnSizeProperty.minHeight(context),
        )

        setMeasuredDimension(
            desiredWidth,
            desiredHeight,
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Receives the view's own width and height, so children are placed in local coordinates.
        btnSizeProperty.layout(
            textView = textView,
            iconView = iconView,
            iconPosition = iconPosition,
            width = r - l,
            height = b - t,
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(
            w,
            h,
            oldw,
            oldh,
        )
        // Lets the shape resize what it paints to the new bounds.
        btnShapeProperty.onSizeChanged(
            width = w,
            height = h,
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The background is painted before the children so the text and icon sit on top of it.
        btnShapeProperty.drawShape(canvas = canvas)
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        scaleAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * A disabled button dims itself and its children to half opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (!enabled) {
            0.5F
        } else {
            1F
        }
    }

    /**
     * Order matters here. cornerRadius is stored before the color setter and setType rebuild the
     * shape, so they pick it up, and every integer must be a valid ordinal of its enum.
     */
    private fun initAttrs(attributeSet: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.KoloButtonV2,
            0,
            0,
        )

        text = styledAttributes.getString(R.styleable.KoloButtonV2_text) ?: String.EMPTY

        val type = styledAttributes.getInt(
            R.styleable.KoloButtonV2_type_v2,
            Type.PRIMARY.ordinal,
        )
        btnType = Type.values()[type]

        val size = styledAttributes.getInt(
            R.styleable.KoloButtonV2_size_v2,
            Size.LARGE.ordinal,
        )

        setSize(Size.values()[size])

        val buttonRadius = styledAttributes.getInt(
            R.styleable.KoloButtonV2_btn_corner_radius_v2,
            CornerRadius.ROUND.ordinal,
        )
        cornerRadius = CornerRadius.values()[buttonRadius]

        val buttonColor = styledAttributes.getInt(
            R.styleable.KoloButtonV2_btn_color_v2,
            ButtonColor.PRIMARY.ordinal,
        )

        color = ButtonColor.values()[buttonColor]

        setType(btnType)

        val displayIconFrom = styledAttributes.getInt(
            R.styleable.KoloButtonV2_iconPosition,
            IconPosition.LEFT.ordinal,
        )
        setIconPosition(IconPosition.values()[displayIconFrom])

        val iconName = styledAttributes.getInt(
            R.styleable.KoloButtonV2_iconName,
            -1,
        )

        // -1 is the default for no icon attribute, and then no icon view is created.
        if (-1 != iconName) {
            setIcon(KoloIcon.values()[iconName])
        }

        // The typed array is released once all values are read.
        styledAttributes.recycle()
    }

    /**
     * Typography comes from the size, so appearance is refreshed, and a new layout follows since
     * dimensions change.
     */
    private fun updateButtonSizeProperty() {
        btnSizeProperty = when (btnSize) {
            Size.LARGE -> KoloLargeButtonProperty()
            Size.MEDIUM -> KoloMediumButtonProperty()
            Size.SMALL -> KoloSmallButtonProperty()
            Size.TINY -> KoloTinyButtonProperty()
        }

        updateAppearance()
        requestLayout()
    }

    /**
     * The tertiary shape takes no corner radius. The current width and height are passed because
     * onSizeChanged does not fire again if the size is unchanged, and both are 0 before the first
     * layout.
     */
    private fun updateButtonShapeProperty() {
        btnShapeProperty = when (btnType) {
            Type.PRIMARY -> KoloButtonPrimaryShape(
                context,
                cornerRadius,
                color,
            )

            Type.SECONDARY -> KoloButtonSecondaryShape(
                context,
                cornerRadius,
                color,
            )

            Type.TERTIARY -> KoloButtonTertiaryShape(
                context,
                color,
            )
        }

        btnShapeProperty.onSizeChanged(
            width = width,
            height = height,
        )

        updateAppearance()
    }

    /**
     * Typography comes from the size property and colors from the shape. The redraw repaints the
     * background.
     */
    private fun updateAppearance() {
        textView.apply {
            setTypography(btnSizeProperty.typography)
            setTextColor(btnShapeProperty.getTextColor())
        }

        iconView?.setColor(btnShapeProperty.getIconColor())

        invalidate()
    }

    private fun ensureIconView() {
        if (iconView == null) {
            iconView = KoloIconView(context).apply {
                // Colored at creation because updateAppearance only recolors an icon view that
                // already exists.
                setColor(btnShapeProperty.getIconColor())
            }.also {
                addView(it)
            }
        }
    }

    private fun setText() {
        textView.text = text
        requestLayout()
    }
}

private val String.Companion.EMPTY get() = ""
