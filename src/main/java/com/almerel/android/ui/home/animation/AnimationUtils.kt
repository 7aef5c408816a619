/*
 * Builds one-shot view effects: View-animation sets for flips, bounces and shakes, and
 * ValueAnimator or ObjectAnimator runs that write background colour, scale, rotation, height or
 * bottom margin on each frame. Every function starts its animation at once and keeps no state
 * between calls. Values read from the view, such as its background, scale or measured height, are
 * taken when the call is made. The expand, collapse, save-view bounce and bottom-sheet helpers
 * take callbacks that fire when the animation ends; expand and collapse use the package's own
 * listener adapter for that.
 */
package com.almerel.android.ui.home.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.drawable.ColorDrawable
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.almerel.android.R
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

/**
 * The JvmName keeps this extension from clashing with the plain function below, since both would
 * compile to a static method taking one ImageView.
 */
@JvmName("flipCameraAnimationOf") internal fun ImageView.flipCameraAnimation() = flipCameraAnimation(this)

internal fun flipCameraAnimation(imageView: ImageView) {
    // Turns the view from upside down back to upright around its centre in 250 ms.
    val flip =
        RotateAnimation(
            180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
    flip.duration = 250L
    flip.interpolator = LinearInterpolator()
    imageView.startAnimation(flip)
}

/**
 * Renamed on the JVM for the same reason as the flip wrapper: the receiver and the parameter give
 * equal signatures.
 */
@JvmName("bounceViewOf") fun View.bounceView() = bounceView(this)

/**
 * Shrinks to 75 percent over the first 50 ms, then springs back to full size over the next 50 ms;
 * AnimationSet(false) lets each half keep its own interpolator.
 */
fun bounceView(view: View) {
    view.pivotY = view.height / 2f
    view.pivotX = view.width / 2f
    val scaleDown =
        ScaleAnimation(1f, .75f, 1f, .75f)

    scaleDown.duration = 50
    scaleDown.interpolator = LinearInterpolator()

    val scaleUp =
        ScaleAnimation(
            .75f, 1f, .75f, 1f
        )
    scaleUp.duration = 50
    scaleUp.interpolator = OvershootInterpolator()
    scaleUp.startOffset = 50

    val scale = AnimationSet(false)
    scale.addAnimation(scaleDown)
    scale.addAnimation(scaleUp)

    view.startAnimation(scale)
}

/**
 * Jolts the view vertically in four 100 ms steps starting at 100, 200, 300 and 400 ms, so the
 * whole shake lasts 500 ms. Each step is measured from the view's resting place, not from where
 * the previous step ended: +10, −20, +20 and −10 pixels.
 */
internal fun shakeViewUpDown(view: View) {
    val moveUp = TranslateAnimation(
        0f,
        0f, 0f, 10F
    )
    moveUp.duration = 100
    moveUp.interpolator = OvershootInterpolator()
    moveUp.startOffset = 100

    val moveUpHigher = TranslateAnimation(
        0f,
        0f, 0f, -20f
    )
    moveUpHigher.duration = 100
    moveUpHigher.interpolator = OvershootInterpolator()
    moveUpHigher.startOffset = 200

    val moveDown = TranslateAnimation(
        0f,
        0f, 0f, 20F
    )
    moveDown.duration = 100
    moveDown.interpolator = OvershootInterpolator()
    moveDown.startOffset = 300

    val moveBack = TranslateAnimation(
        0f,
        0f, 0f, -10.toFloat()
    )
    moveBack.duration = 100
    moveBack.interpolator = LinearInterpolator()
    moveBack.startOffset = 400

    val animationSet = AnimationSet(false)
    animationSet.addAnimation(moveUp)
    animationSet.addAnimation(moveUpHigher)
    animationSet.addAnimation(moveDown)
    animationSet.addAnimation(moveBack)

    view.startAnimation(animationSet)
}

/**
 * Same timing as the vertical shake, with offsets of +10, −20, +20 and −10 pixels applied along x.
 */
internal fun shakeViewLeftRight(view: View) {
    val moveUp = TranslateAnimation(
        0f,
        10f, 0f, 0F
    )
    moveUp.duration = 100
    moveUp.interpolator = OvershootInterpolator()
    moveUp.startOffset = 100

    val moveUpHigher = TranslateAnimation(
        0f,
        -20f, 0f, 0F
    )
    moveUpHigher.duration = 100
    moveUpHigher.interpolator = OvershootInterpolator()
    moveUpHigher.startOffset = 200

    val moveDown = TranslateAnimation(
        0f,
        20f, 0f, 0F
    )
    moveDown.duration = 100
    moveDown.interpolator = OvershootInterpolator()
    moveDown.startOffset = 300

    val moveBack = TranslateAnimation(
        0f,
        -10f, 0f, 0F
    )
    moveBack.duration = 100
    moveBack.interpolator = DecelerateInterpolator()
    moveBack.startOffset = 400

    val animationSet = AnimationSet(false)
    animationSet.addAnimation(moveUp)
    animationSet.addAnimation(moveUpHigher)
    animationSet.addAnimation(moveDown)
    animationSet.addAnimation(moveBack)

    view.startAnimation(animationSet)
}

@JvmName("animateBackgroundColorChangeOf") internal fun View.animateBackgroundColorChange(endColor: Int, duration: Long = 250) = animateBackgroundColorChange(this, endColor, duration)

/**
 * Starts from the current colour only when the background is a plain ColorDrawable; any other
 * background, or none, is treated as the black colour resource.
 */
internal fun animateBackgroundColorChange(view: View, endColor: Int, duration: Long = 250) {
    val drawable = view.background
    val startColor =
        if(drawable is ColorDrawable) drawable.color else
            ContextCompat.getColor(view.context, R.color.black)
    animateBackgroundColorChange(view, startColor, endColor, duration)
}

internal fun animateBackgroundColorChange(view: View, startColor: Int, endColor: Int, duration: Long) {
    // Equal colours create no animator, so the background is left untouched.
    if(startColor == endColor) return
    val colorFrom = startColor
    val colorTo = endColor
    val colorAnimation: ValueAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.duration = duration

    // ArgbEvaluator blends each channel separately, so each frame's value is a packed ARGB Int.
    colorAnimation.addUpdateListener {
        val colorValue = it.animatedValue as Int
        view.setBackgroundColor(colorValue)
    }
    colorAnimation.start()
}

/**
 * Leaves the duration at the animator default; the overload below sets it.
 */
fun getObjectAnimator(
    view: View,
    propertyName: Property<View, Float>,
    start: Float,
    end: Float
): ObjectAnimator {
    return ObjectAnimator.ofFloat(
        view,
        propertyName,
        start,
        end
    )
}

fun getObjectAnimator(
    view: View,
    propertyName: Property<View, Float>,
    start: Float,
    end: Float,
    duration: Long
): ObjectAnimator {
    val objectAnimator = ObjectAnimator.ofFloat(
        view,
        propertyName,
        start,
        end
    )
    objectAnimator.duration = duration
    return objectAnimator
}

internal fun rotateView(view: View, startRotation: Float, endRotation: Float, duration: Long = 300L) {
    val rotateAnimator = getObjectAnimator(view, View.ROTATION, startRotation, endRotation, duration)
    rotateAnimator.start()
}

/**
 * Measures the view at its parent's width (its own width if the parent isn't a View) with
 * unbounded height to learn its natural height, then grows it from 1 px to that height in 150 ms.
 */
internal fun expand(v: View, onEnd: (() -> Unit)? = null) {
    v.measure(
        View.MeasureSpec.makeMeasureSpec((v.parent as? View)?.width ?: v.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = v.measuredHeight

    v.layoutParams.height = 1
    makeVisible(v)
    val animator: ValueAnimator = ValueAnimator.ofInt(1, targetHeight)
    animator.addUpdateListener(AnimatorUpdateListener { animation ->
        v.layoutParams.height = animation.animatedValue as Int
        v.requestLayout()
    })

    // This AnimatorListenerAdapter is the one in this package, not the Android class, which isn't
    // imported.
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Switching back to WRAP_CONTENT lets later layouts size the view by its content
            // instead of the measured pixel height.
            v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            onEnd?.invoke()
        }
    })
    animator.duration = 150L
    animator.interpolator = AccelerateInterpolator()
    animator.start()
}

/**
 * Starts from the last measured height, so a view that was never measured animates from 0. At the
 * end the view is made gone so it takes no space.
 */
internal fun collapse(v: View, onEnd: (() -> Unit)? = null) {
    val initialHeight = v.measuredHeight
    val animator: ValueAnimator = ValueAnimator.ofInt(initialHeight, 0)
    animator.addUpdateListener(AnimatorUpdateListener { animation ->
        v.layoutParams.height = animation.animatedValue as Int
        v.requestLayout()
    })

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            makeGone(v)
            onEnd?.invoke()
        }
    })
    animator.duration = 150L
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}

fun animateBottomMargin(view: View, newMargin: Int) {
    // The cast throws if the layout params don't carry margins. The same params object is changed
    // on every frame, then laid out again.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val animator = ValueAnimator.ofInt(
        params.bottomMargin,
        newMargin
    )

    animator.addUpdateListener {
        params.bottomMargin = it.animatedValue as Int
        view.requestLayout()
    }

    animator.duration = 150
    animator.start()
}

fun animateColor(
    view: View, fromColor: Int, toColor: Int
) {
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
        duration = 350
        interpolator = DecelerateInterpolator()
        addUpdateListener { valueAnimator ->
            val color = valueAnimator.animatedValue as? Int
            color?.let {
                view.setBackgroundColor(color)
            }
        }
    }.start()
}

/**
 * Shrinks to 30 percent scale, then grows to full size, 80 ms each, and calls doOnEnd once the set
 * finishes.
 */
fun bounceSaveNavView(view: View, doOnEnd: () -> Unit) {
    // Both animators take view.scaleX as their start value here, when built, not when each one
    // begins playing.
    val growFromCenterAnimator = ValueAnimator.ofFloat(
        view.scaleX, 1f
    )
    growFromCenterAnimator.duration = 80
    growFromCenterAnimator.interpolator = LinearInterpolator()
    growFromCenterAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }

    val shrinkFromCenterAnimator = ValueAnimator.ofFloat(
        view.scaleX, .3f
    )
    shrinkFromCenterAnimator.duration = 80
    shrinkFromCenterAnimator.interpolator = LinearInterpolator()
    shrinkFromCenterAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }

    AnimatorSet().apply {
        playSequentially(shrinkFromCenterAnimator, growFromCenterAnimator)
        // Only onAnimationEnd does work; the other callbacks are required by the interface and
        // left empty.
        addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                doOnEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
    }.start()
}

/**
 * Timeline: up 400 px from 100 to 600 ms, down 100 px to 900 ms, up 100 px to 1200 ms, then down
 * 300 px to 1600 ms, after which doOnEnd runs. As in the shakes, each move starts from the resting
 * position, not from where the previous one ended.
 */
fun bottomSheetViewUpDown(view: View, doOnEnd: () -> Unit) {
    val moveUpHigher = TranslateAnimation(
        0f, 0f, 0f, -400f
    ).apply {
        duration = 500
        interpolator = AccelerateInterpolator()
        startOffset = 100
    }

    val moveUp = TranslateAnimation(
        0f, 0f, 0f, 100f
    ).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        startOffset = 600
    }

    val moveBack = TranslateAnimation(
        0f, 0f, 0f, -100f
    ).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
        startOffset = 900
    }

    val moveDown = TranslateAnimation(
        0f, 0f, 0f, 300f
    ).apply {
        duration = 400
        interpolator = AccelerateInterpolator()
        startOffset = 1200
    }

    AnimationSet(false).apply {
        addAnimation(moveUpHigher)
        addAnimation(moveUp)
        addAnimation(moveBack)
        addAnimation(moveDown)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                doOnEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }.also {
        view.startAnimation(it)
    }
}
