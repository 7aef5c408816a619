/*
 * Helpers for view geometry, margins, view-tree searches and fades. The position helpers build a
 * Rect either in a parent ViewGroup's coordinates or on screen. The findParentOfType overloads
 * climb the parent chain, and the findChildOfType overloads scan only direct children, each
 * returning the first match of a reified type. fadeOut and fadeIn run 300 ms alpha animations and
 * hand visibility changes to makeGone and makeVisible.
 */
package com.almerel.android.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewParent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.children
import com.almerel.android.ui.common.adapter.AnimationListenerAdapter

/**
 * Starts from the view's own drawing rect, which is adjusted for scroll, and lets the parent
 * translate it through every ancestor in between, so the view must be a descendant of parent.
 */
fun getViewPositionInParent(view: View, parent: ViewGroup): Rect {
    val rect = Rect()
    view.getDrawingRect(rect)
    parent.offsetDescendantRectToMyCoords(view, rect)
    return rect
}

/**
 * The size comes from width and height, so before layout the Rect collapses to a point; a view at
 * (100, 200) sized 50x30 gives Rect(100, 200, 150, 230).
 */
fun getViewPositionInScreen(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
}

/**
 * A null argument keeps the current margin, so setMargin(top = 8) changes only the top; it does
 * nothing when the params are not MarginLayoutParams, and it requests no layout.
 */
fun View.setMargin(top: Int? = null, left: Int? = null, bottom: Int? = null, right: Int? = null) {
    if (this.layoutParams is MarginLayoutParams) {
        val params = this.layoutParams as MarginLayoutParams
        params.topMargin = top ?: params.topMargin
        params.leftMargin = left ?: params.leftMargin
        params.bottomMargin = bottom ?: params.bottomMargin
        params.rightMargin = right ?: params.rightMargin
    }
}

/**
 * Null entries are skipped.
 */
fun hideViews(list: List<View?>) {
    list.forEach {
        it?.let { makeGone(it) }
    }
}


// Leaves out a 60dp band at the top and bottom of the screen.
fun isInWindowBounds(context: Context, rect: Rect): Boolean = Rect.intersects(
    rect, Rect(
        0,
        dpToPx(60F, context.resources).toInt(),
        context.resources.displayMetrics.widthPixels,
        context.resources.displayMetrics.heightPixels -
                dpToPx(60F, context.resources).toInt()
    )
)

/**
 * A ViewGroup goes to the ViewParent overload, which tests the view itself first and can return
 * it; a plain View starts at its parent. The search stops at stopWhenReach without testing it.
 */
inline fun <reified T : View> findParentOfType(view: View?, stopWhenReach: View?): View? {
    if (view is ViewParent) {
        return findParentOfType<T>(view as ViewParent, stopWhenReach)
    } else {
        var parent = view?.parent
        while (parent != null) {
            if (stopWhenReach == parent) break
            if (parent is T) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }
}

/**
 * The starting parent itself is tested, and the loop ends with null when the chain runs out.
 */
inline fun <reified T : View> findParentOfType(view: ViewParent?, stopWhenReach: View?): View? {
    var parent = view
    while (parent != null) {
        if (stopWhenReach == parent) break
        if (parent is T) {
            return parent
        }
        parent = parent.parent
    }
    return null
}

/**
 * Only direct children are checked; a null argument or one that is not a ViewGroup gives null.
 */
inline fun <reified T : View> findChildOfType(view: ViewParent?): View? {
    var parent = view
    if (parent is View) {
        if (parent is View && parent is ViewGroup) {
            parent.children.iterator().forEach {
                if (it is T) return it
            }
        }
    }

    return null
}

/**
 * The first direct child in index order that is a T wins.
 */
inline fun <reified T : View> findChildOfType(view: View?): View? {
    if (view is ViewGroup) {
        view.children.iterator().forEach {
            if (it is T) return it
        }
    }

    return null
}


/**
 * The view stays visible for the 300 ms and goes to makeGone only in onAnimationEnd.
 */
fun View.fadeOut() {
    val alphaAnim = AlphaAnimation(1f, 0f)
    alphaAnim.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation) {
            makeGone(this@fadeOut)
        }
    })
    alphaAnim.duration = 300
    this.startAnimation(alphaAnim)
}

fun View.fadeIn() {
    // The alpha property is reset because AlphaAnimation changes only the drawn alpha, so a view
    // left at alpha 0 would stay invisible.
    this.alpha = 1f
    makeVisible(this)
    val alphaAnim = AlphaAnimation(0f, 1f)
    alphaAnim.duration = 300
    this.startAnimation(alphaAnim)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
