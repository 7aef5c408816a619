/*
 * Wraps SwipeRefreshLayout with an optional spinner background taken from XML and a listener type
 * of its own. The listener is adapted onto the framework's refresh callback. Callers end a refresh
 * with finishRefreshing.
 */
package com.almerel.android.ui.customeviews.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.almerel.android.R

/**
 * Pull-to-refresh around a scrolling child: pulling down shows the spinner (on bg_color when
 * given) and calls the listener's refreshing(); finishRefreshing() hides the spinner again.
 */
class PullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToRefreshLayout)
            // The colour is applied only when bg_color is present, so without it the spinner keeps
            // SwipeRefreshLayout's default background.
            if (typedArray.hasValue(R.styleable.PullToRefreshLayout_bg_color)) {
                setProgressBackgroundColorSchemeColor(
                    typedArray.getColor(R.styleable.PullToRefreshLayout_bg_color, 0)
                )
            }
            // The typed array is recycled once the attribute has been read, and its values are not
            // used after this line.
            typedArray.recycle()
        }
    }

    /**
     * This is an overload rather than an override, because it takes the nested OnRefreshListener
     * type. It wraps that listener in a lambda for the framework's own listener.
     */
    fun setOnRefreshListener(listener: OnRefreshListener) {
        super.setOnRefreshListener { listener.refreshing() }
    }

    fun finishRefreshing() {
        // Clearing isRefreshing is what hides the spinner.
        isRefreshing = false
    }

    interface OnRefreshListener {
        fun refreshing()
    }
}
