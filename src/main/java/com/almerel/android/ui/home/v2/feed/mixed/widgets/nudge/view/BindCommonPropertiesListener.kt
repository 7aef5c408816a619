/*
 * Reports a truncating subtitle's expand and collapse to the click listener as read-more and
 * read-less events, each carrying the post data and the position captured at construction, and
 * shows the tag list when the text expands.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view

import com.almerel.android.databinding.MixedFeedPostNudgeLayoutBinding
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.PostsWidgetClickListener
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.makeVisible

class BindCommonPropertiesListener(
    private val interactionListener: PostsWidgetClickListener,
    private val data: MixedFeedSinglePostNudgeData,
    private val position: Int,
    private val binding: MixedFeedPostNudgeLayoutBinding
) : TruncatingTextView.Listener {
    override fun onExpanded() {
        interactionListener.onClickReadMore(data, position)
        // The tag list is shown only when the post has tags, and collapsing never hides it again
        // here.
        if (data.item.tags.isNotEmpty()) {
            binding.postInfoLayout.tagList.makeVisible()
        }
    }

    override fun onCollapsed() {
        interactionListener.onClickReadLess(data, position)
    }
}
