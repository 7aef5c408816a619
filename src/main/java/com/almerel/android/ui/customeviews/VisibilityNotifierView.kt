/*
 * A 1×1 px view that passes each visibility change it is told about, its own or an ancestor's, to
 * visibilityListener.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VisibilityNotifierView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs and always requests 1×1 px.
        setMeasuredDimension(1, 1)
    }

    var visibilityListener: ((Int) -> Unit)? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visibilityListener?.invoke(visibility)
    }
}
