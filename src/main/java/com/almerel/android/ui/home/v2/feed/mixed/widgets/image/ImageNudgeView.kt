/*
 * Contract for a nudge body: a view plus init with data and position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.image

import android.view.View

interface ImageNudgeView {
    val view: View

    fun init(nudgeData: ImageNudgeData, position: Int)
}
