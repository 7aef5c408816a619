/*
 * Shows the dashboard header with the profile name, the profile image and a credits figure, and
 * routes taps on the credits container to onClickCredits. The whole root is hidden while the state
 * is LOADING or when info is null, and shown with all of its fields otherwise. Because update is
 * empty, only a full bind changes what the header shows. The base class gets only the root, and
 * all of its post-info slots are null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.databinding.MixedFeedSpDashboardInfoHeaderBinding
import com.almerel.android.ui.home.model.MixedFeedSPDashboardHeaderNudgeData
import com.almerel.android.ui.home.model.NudgeState
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MixedFeedSpDashboardHeaderViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedSpDashboardInfoHeaderBinding
) : BaseMixedFeedViewHolder<MixedFeedSPDashboardHeaderNudgeData>(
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

    override fun bind(data: MixedFeedSPDashboardHeaderNudgeData, position: Int) {
        with(binding) {
            //Hide the header while the nudge is loading or has no info
            if (data.state == NudgeState.LOADING || data.info == null) {
                root.makeGone()
            } else {
                root.makeVisible()

                profileName.text = data.info.title
                // The title is passed as firstName, so the image loader gets the same text that
                // the name field shows.
                loadProfileImage(profileImage,
                    url = data.info.image,
                    firstName = data.info.title
                )
                creditsTv.text = data.info.creditsString
                creditsContainer.setOnClickListener {
                    interactionListener.onClickCredits()
                }
            }
        }
    }

    /**
     * Payload updates are ignored, so a new state or new info needs a full bind to show up.
     */
    override fun update(payload: Any, data: MixedFeedSPDashboardHeaderNudgeData, position: Int) {
    }
}
