/*
 * Groups the views a widget drives; the title and view-all views may be absent.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.base

import android.view.View
import android.widget.TextView

data class WidgetViews(
    val rootView: View,
    val titleView: TextView?,
    val viewAllBtn: View?
)
