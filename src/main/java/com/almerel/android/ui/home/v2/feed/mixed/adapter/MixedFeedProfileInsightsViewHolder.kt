/*
 * Renders the user's own profile insights nudge. It shows either a loading shimmer or the
 * follower, following and view counts with tap targets. bind chooses between these on NudgeState,
 * and update simply reruns bind, so a payload change redraws the whole card from the data.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.databinding.MixedFeedProfileInsightsNudgeBinding
import com.almerel.android.ui.home.model.MixedFeedProfileInsightsNudgeData
import com.almerel.android.ui.home.model.NudgeState
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MixedFeedProfileInsightsViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedProfileInsightsNudgeBinding
) : BaseMixedFeedViewHolder<MixedFeedProfileInsightsNudgeData>(
    binding.root,
    interactionListener
) {
    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedProfileInsightsNudgeData, position: Int) {
        binding.apply {
            // Only LOADING shows the shimmer. Every other state hides it and shows the counts.
            if (data.state == NudgeState.LOADING) {
                shimmer.makeVisible()
                shimmer.startShimmer()
            } else {
                // The shimmer is stopped before it is hidden, and then the counts container is
                // revealed.
                shimmer.stopShimmer()
                shimmer.makeGone()
                insightsContainer.makeVisible()
                // The counts are assigned as given, so any formatting must already be in the data.
                followersText.text = data.followerCount
                followingText.text = data.followingCount
                viewsText.text = data.viewCount
                // Click handlers are attached only in the loaded branch. Each one passes just the
                // position, with no data item.
                followersContainer.setOnClickListener {
                    interactionListener.onClickSelfFollowers(position)
                }
                followingContainer.setOnClickListener {
                    interactionListener.onClickSelfFollowing(position)
                }
                viewsContainer.setOnClickListener {
                    interactionListener.onClickSelfProfileViews(position)
                }
                visitProfileBtn.setOnClickListener {
                    interactionListener.onClickVisitSelfProfile(position)
                }
            }
        }

    }

    /**
     * The payload is ignored in favour of a full rebind, including the loading check.
     */
    override fun update(payload: Any, data: MixedFeedProfileInsightsNudgeData, position: Int) {
        bind(data, position)
    }
}
