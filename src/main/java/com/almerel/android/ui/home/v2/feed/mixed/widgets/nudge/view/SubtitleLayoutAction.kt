/*
 * A no-argument callback that reads the subtitle's current line count. For two or more lines it
 * hides the widget's tags view, and if the text is expanded and tags exist it calls showMore. A
 * one-line subtitle leaves everything untouched.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import android.widget.TextView
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.makeGone

class SubtitleLayoutAction(
    private val textView : TextView,
    private val widget : SinglePostWidgetNormalView,
    private val tags: List<PostTag>
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the TextView given is not a TruncatingTextView.
        val textViewTruncating = (textView as TruncatingTextView)
        // Multi-line subtitles hide the tags row; expanded text with tags shows the "more" control
        if (textViewTruncating.lineCount >= 2) {
            widget.baseViews?.postInfoViews?.tagsView?.makeGone()
            if (!textViewTruncating.isCollapsed() && tags.isNotEmpty()) {
                textViewTruncating.showMore()
            }
        }
    }
}
