/*
 * Plays a save animation inside a container: a bitmap image appears above a target view, falls
 * into it, and then the caller's end callback runs. The constructor adds an
 * InteractionContainerView overlay filling the container, at once if the container is laid out,
 * otherwise after its next layout. show builds the image, computes the target rectangle in
 * container coordinates, hands both to the overlay once the container is laid out, and then starts
 * the animation, waiting for the image's own layout when it has no size yet. Each wait uses a
 * one-shot layout listener that removes itself on first call.
 */
package com.almerel.android.dls.saveinteraction

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.almerel.android.dls.saveinteraction.data.InteractionData

class SaveInteraction(private val container: ViewGroup) {

    /**
     * Set once in init and never cleared in this class.
     */
    private var interactionContainerView: InteractionContainerView? = null

    init {
        interactionContainerView = InteractionContainerView(container.context).apply {
            // MATCH_PARENT makes the overlay cover the container whose coordinates
            // getTargetPosition uses.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Laid out with no pending layout request means the container's layout is settled, so the
        // overlay can be added now instead of after the next pass.
        if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
            container.addView(interactionContainerView)
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on first call so the overlay is added only once.
                    view.removeOnLayoutChangeListener(this)
                    container.addView(interactionContainerView)
                }
            })
        }
    }

    fun show(data: InteractionData) {
        showInternal(data) { startAnimation(data) }
    }

    private fun startAnimation(data: InteractionData) {
        // A zero size means the image has not been laid out since setImage added it; a fresh
        // ImageView has width 0, so right after setImage this branch waits for the image's layout,
        // during which the overlay's onLayout sets distanceToTravel.
        if (interactionContainerView?.imageView?.width == 0 || interactionContainerView?.imageView?.height == 0) {
            interactionContainerView?.imageView?.let { imageView ->
                if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                    // Already laid out but still zero-sized, so there is no further layout to wait
                    // for and the animation starts now.
                    interactionContainerView?.startAnimation { data.onAnimationEnd() }
                } else {
                    imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // One-shot: removed so later layouts of the image do not restart the
                            // animation.
                            view.removeOnLayoutChangeListener(this)
                            interactionContainerView?.startAnimation { data.onAnimationEnd() }
                        }
                    })
                }
            }
        } else {
            interactionContainerView?.startAnimation { data.onAnimationEnd() }
        }
    }

    private fun showInternal(data: InteractionData, onLayout: () -> Unit) {
        // FIT_XY stretches the bitmap to fill the 40 dp square regardless of its aspect ratio;
        // alpha 0.90 leaves it slightly translucent.
        val imageView = ImageView(container.context).apply {
            setImageBitmap(data.imageBitmap)
            alpha = 0.90f
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // Computed once at call time and reused even when setImage runs later from the layout
        // listener.
        val targetPosition = getTargetPosition(data.targetView)
        if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
            interactionContainerView?.setImage(imageView, data.startAnimationFromHeight, targetPosition)
            onLayout()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot, so each show call places its image at most once.
                    view.removeOnLayoutChangeListener(this)
                    interactionContainerView?.setImage(imageView, data.startAnimationFromHeight, targetPosition)
                    onLayout()
                }
            })
        }
    }

    /**
     * Target bounds from its measured size, with top converted to container coordinates. A target
     * at screen y 600 in a container at screen y 100 gives top 500. Left is converted the same way.
     */
    private fun getTargetPosition(targetView: View): Rect {
        return IntArray(2).run {
            targetView.getLocationOnScreen(this)
            val left = this[0]
            val top = this[1]

            // The same array is reused: the target's coordinates are copied out before the
            // container's location overwrites them.
            container.getLocationOnScreen(this)

            Rect(
                left - this[0],
                top - this[1],
                left - this[0] + targetView.measuredWidth,
                top - this[1] + targetView.measuredHeight
            )
        }
    }
}
