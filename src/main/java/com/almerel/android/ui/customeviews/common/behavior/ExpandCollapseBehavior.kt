/*
 * Lets a scrolling-view child of a CoordinatorLayout switch between the normal AppBarLayout-offset
 * layout and covering the whole parent. Callers get the instance with from, then set or clear a
 * flag. onLayoutChild reads that flag on each layout pass, so a change only shows at the next
 * layout.
 */
package com.almerel.android.ui.customeviews.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.almerel.android.tools.log.ConsoleLog

class ExpandCollapseBehavior constructor(context: Context, attrs: AttributeSet?):
    AppBarLayout.ScrollingViewBehavior(context, attrs) {

    private var makeChildFullScreen = false
    val isChildFullScreen: Boolean get() = makeChildFullScreen

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        ConsoleLog.d(TAG, "onLayoutChild, makeChildFull = $makeChildFullScreen")

        if (makeChildFullScreen) {
            // The child is placed at the parent's full bounds, and returning true tells
            // CoordinatorLayout that the layout is done, so the app-bar offset is skipped.
            child.layout(0, 0, parent.width, parent.height)
            return true
        }

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * Lays the child out over the whole parent on the next layout pass.
     */
    fun makeChildFullscreen() {
        // Only sets the flag. Nothing here requests a layout.
        makeChildFullScreen = true
    }

    /**
     * Exits from enabled full screen
     */
    fun exitChildFullscreen() {
        makeChildFullScreen = false
    }

    companion object {

        fun <V : View> from(view: V?): ExpandCollapseBehavior {
            val params = view?.layoutParams
            // A null view also fails here, because its params are then null.
            if (params !is CoordinatorLayout.LayoutParams) {
                throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }

            val behavior = params.behavior
            if (behavior !is ExpandCollapseBehavior) {
                throw IllegalArgumentException("The view is not associated with ScrollLayoutBehavior")
            }
            return behavior
        }
    }

}

private const val TAG = "ExpandCollapseBehavior"
