/*
 * A view that plays a one-shot like animation: a two-lobed shape grows from size 0 to maxWidth
 * while fading in, then, after a pause, shrinks back to 0 while fading out, and finally runs an
 * optional callback. The animators and onDraw share three pieces of state: path, canvasOffsetX/Y
 * and the paint's alpha. Each animation frame rebuilds the path, recentres it and invalidates the
 * view. initialRect sets the box the shape is centred in. Its value comes from the view bounds in
 * onSizeChanged, and setRects can replace it. Colour, peak opacity and maximum size come from the
 * LikeView styled attributes.
 */
package com.almerel.android.ui.customeviews.like

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.almerel.android.R

class LikeView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private var canvasOffsetX = 0f
    private var canvasOffsetY = 0f
    /**
     * Peak side length of the shape in pixels; the attribute value is read through getDimension,
     * so it is already converted to px.
     */
    private var maxWidth = 200
    /**
     * Peak paint alpha on the 0–255 scale, reached at the end of the fade-in.
     */
    private var opacity = 255

    private var initialRect: Rect = Rect()

    init {
        attributeSet?.let {
            initAttrs(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change resets the box to the view's bounds, which replaces any rect passed
        // earlier to setRects.
        initialRect = Rect(0, 0, w, h)
    }

    /**
     * Only the rect's width and height are used, to centre the shape; its left and top are
     * ignored.
     */
    fun setRects(initial: Rect) {
        initialRect = initial
    }

    fun startAnimation(function: (() -> Unit)? = null) {
        // Read once when the animation starts, so size changes during a run do not move the shape.
        val width = initialRect.width()
        val height = initialRect.height()
        val growAnimator = ValueAnimator.ofInt(0, maxWidth).also {
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                // Centres the value×value shape; for example width 300 and value 200 give an
                // offset of 50 on each side.
                canvasOffsetX = (width - value) / 2.0f
                canvasOffsetY = (height - value) / 2.0f
                createPath(w = value, h = value)
                invalidate()
            }
        }

        val fadeInAnimator = getFadeAnimation(fromValue = 0, toValue = opacity)

        val growSet = AnimatorSet().apply {
            playTogether(growAnimator, fadeInAnimator)
            // Duration and interpolator set on an AnimatorSet apply to its child animators, so the
            // size and the alpha both change over 400 ms.
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
        }

        val shrinkAnimator = ValueAnimator.ofInt(maxWidth, 0).also {
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                canvasOffsetX = (width - value) / 2.0f
                canvasOffsetY = (height - value) / 2.0f
                createPath(w = value, h = value)
                invalidate()
            }
        }

        val fadeOutAnimator = getFadeAnimation(fromValue = opacity, toValue = 0)

        val shrinkSet = AnimatorSet().apply {
            playTogether(shrinkAnimator, fadeOutAnimator)
            // The shrink phase starts 200 ms after the grow phase ends and lasts 500 ms, so a full
            // run takes about 1.1 s.
            startDelay = 200
            duration = 500
            interpolator = DecelerateInterpolator()
        }

        val growThenShrinkSet = AnimatorSet().apply {
            playSequentially(growSet, shrinkSet)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Animator.cancel also ends the set, so the callback runs after a cancel as
                    // well as after normal completion.
                    function?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        growThenShrinkSet.start()
    }

    fun fadeOut() {
        // With zero duration the alpha drops to 0 almost at once. It always starts from 255, not
        // from opacity, and it leaves the path unchanged.
        getFadeAnimation(fromValue = 255, toValue = 0).also {
            it.duration = 0

            it.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Saving and restoring confine the translation to this draw call.
        val save = canvas.save()
        canvas.translate(canvasOffsetX, canvasOffsetY)
        canvas.drawPath(path, paint)
        canvas.restoreToCount(save)
    }

    private fun getFadeAnimation(fromValue: Int, toValue: Int): ValueAnimator =
        ValueAnimator.ofInt(fromValue, toValue).also {
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener { animator ->
                paint.alpha = animator.animatedValue as Int
                invalidate()
            }
        }

    /**
     * Every coordinate is a percentage of w or h, so the shape scales with the animated size. For
     * w = h = 200 the ratio is 2, so the top point is at (100, 40.66), the lobes reach x = 180 and
     * x = 20 at y = 66.66, and they meet at (100, 180).
     */
    private fun createPath(w: Int, h: Int) {
        path.reset()

        val centerX = w / 2.0f

        val heightRatio = h / 100f
        val widthRatio = w / 100f

        val topHeight = heightRatio * 20.33f
        val imageSideLength = widthRatio * 50
        val sideWidth = widthRatio * 90
        val sideHeight = heightRatio * 33.33f
        val secondSideHeight = heightRatio * 55f
        val bottomHeight = heightRatio * 90f
        val bottomSideHeight = heightRatio * 1
        val edgeSideHeight = heightRatio * 5
        val bottomPointX = widthRatio * 50f

        path.moveTo(centerX, topHeight)
        // Right side
        path.cubicTo(imageSideLength, bottomSideHeight, sideWidth, edgeSideHeight, sideWidth, sideHeight)

        // Starting a new contour at each curve's end lets each lobe become its own subpath, closed
        // by the line back to the top point.
        path.moveTo(sideWidth, sideHeight)
        path.quadTo(sideWidth, secondSideHeight, imageSideLength, bottomHeight)
        path.lineTo(centerX, topHeight)
        // Left side
        val leftSideXPosition = widthRatio * 10

        path.moveTo(centerX, topHeight)
        path.cubicTo(imageSideLength, bottomSideHeight, leftSideXPosition, edgeSideHeight, leftSideXPosition, sideHeight)

        path.moveTo(leftSideXPosition, sideHeight)
        path.quadTo(leftSideXPosition, secondSideHeight, bottomPointX, bottomHeight)
        path.lineTo(centerX, topHeight)

        path.moveTo(bottomPointX, bottomHeight)
        path.close()
    }

    private fun initAttrs(attrs: AttributeSet) {
        // Values not set in the layout keep the defaults already held by the fields; the
        // TypedArray must be recycled after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeView, 0, 0)

        paint.color = typedArray.getColor(R.styleable.LikeView_color, paint.color)
        opacity = typedArray.getInt(R.styleable.LikeView_opacity, opacity)
        maxWidth = typedArray.getDimension(R.styleable.LikeView_max_width, 200f).toInt()

        typedArray.recycle()
    }
}
