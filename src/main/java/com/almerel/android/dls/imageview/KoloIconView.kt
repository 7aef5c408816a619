/*
 * Shows an icon drawable, optionally tinted and ringed by a circular border. XML attributes are
 * read in the two-argument constructor and applied through the same setIcon, setColor and
 * enableBorder calls that code uses. Tint is an SRC_IN color filter, and every color after the
 * first fades in through a 300 ms ARGB animation that is cancelled on detach. enableBorder and
 * onSizeChanged each adjust radius by their own delta, so they may run in either order.
 */
package com.almerel.android.dls.imageview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.ext.safeCancel
import kotlin.math.min

private const val COLOR_CHANGE_ANIM_DURATION = 300L

class KoloIconView : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        if (attributeSet != null) {
            initAttrs(attributeSet)
        }
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var drawBorder = false
    private var cxy = 0f
    private var radius = 0f
    private var animator: Animator? = null
    /**
     * Last requested tint, used as the start of the next fade; null means the next color is
     * applied at once without animating.
     */
    private var color: Int? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: enableBorder(4f) before the first layout leaves radius at -2; a 100x80 size
        // then gives cxy 40 and radius 38, so the 4-pixel stroke ends at the view's edge.
        val previousCxy = cxy
        cxy = min(w, h) / 2f
        // Shift the radius by the change in center so the border inset is kept
        radius += cxy - previousCxy
    }

    /**
     * View.draw calls dispatchDraw after onDraw, so the ring is painted over the image drawable.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (drawBorder) {
            canvas.drawCircle(cxy, cxy, radius, borderPaint)
        }
        super.dispatchDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        animator?.safeCancel()
        super.onDetachedFromWindow()
    }

    fun setIcon(icon: KoloIcon) {
        setImageResource(icon.drawableResId)
    }

    fun setIconSize(size: Int) {
        // Sets width and height to size, keeping the parent's LayoutParams type when present.
        val params = layoutParams ?: ViewGroup.LayoutParams(size, size)
        params.width = size
        params.height = size
        // Assigning layoutParams back requests a new layout, which changing width and height on
        // the existing object would not do.
        layoutParams = params
        invalidate()
    }

    /**
     * The stored color is the target, not the color on screen, so a call made during a fade starts
     * the next fade from the previous target.
     */
    fun setColor(newColor: KoloIconColor?) {
        if (newColor == null) {
            animator?.safeCancel()
            colorFilter = null
            color = null
        } else {
            val theColor = KoloThemeManager.getInstance().getColor(context, newColor.colorAttr)
            val currentColor = color

            if (currentColor != null) {
                animateColorChange(currentColor, theColor)
            } else {
                setColorFilter(theColor, PorterDuff.Mode.SRC_IN)
            }
            color = theColor
        }
    }

    fun enableBorder(width: Float) {
        if (drawBorder) return
        drawBorder = true
        with(borderPaint) {
            style = Paint.Style.STROKE
            strokeWidth = width
            color = KoloThemeManager.getInstance().getColor(context, R.attr.icon_default)
        }
        // A stroke straddles its path, so pulling the radius in by half the width keeps the whole
        // ring inside the cxy circle.
        radius -= width / 2
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val styleAttr = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.KoloIconView,
            0,
            0
        )

        // Enum attributes hold ordinals into KoloIcon and KoloIconColor; -1 marks an unset
        // attribute.
        val iconName = styleAttr.getInt(R.styleable.KoloIconView_iconName, -1)
        if (-1 != iconName) {
            setIcon(KoloIcon.values()[iconName])
        }

        val iconColor = styleAttr.getInt(R.styleable.KoloIconView_iconColor, -1)
        if (-1 != iconColor) {
            setColor(KoloIconColor.values()[iconColor])
        }

        val borderWidth = styleAttr.getDimension(R.styleable.KoloIconView_borderWidth, 0f)
        if (borderWidth > 0f) {
            enableBorder(borderWidth)
        }

        styleAttr.recycle()
    }

    private fun animateColorChange(from: Int, to: Int) {
        animator = ValueAnimator.ofArgb(from, to).also { animator ->
            animator.duration = COLOR_CHANGE_ANIM_DURATION
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener {
                val newColor = it.animatedValue as Int
                setColorFilter(newColor, PorterDuff.Mode.SRC_IN)
            }
            animator.start()
        }
    }
}
