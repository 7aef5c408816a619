/*
 * Binds a professional's profile card in the mixed feed. The binding's root view receives the data
 * and the featured flag, and it exposes five click hooks. Each hook forwards to the shared
 * InteractionListener with the item and its adapter position. The base views are registered once
 * at construction, with every post-info slot set to null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.databinding.ProfessionalItemV2Binding
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

class MixedFeedProfessionalViewHolder(
    private val binding: ProfessionalItemV2Binding,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedProfessionalData>(binding.root, interactionListener) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(null, null, null, null, null)
            )
        )
    }

    /**
     * Each lambda captures the position passed to this bind, so callbacks report the position the
     * row had when it was last bound, not where it sits now.
     */
    override fun bind(data: MixedFeedProfessionalData, position: Int) {
        binding.root.apply {
            setUserInfo(data)
            handleFeatureTag(data.featured)
            setContactButtonClickListener {
                // The contact callback always gets 0 as its middle argument from this card.
                interactionListener.onClickContactUser(data, 0, position)
            }
            setMutualBadgeClickListener {
                interactionListener.onMutualContactBadgeClicked(data, position)
            }
            setOnBadgeClickListener {
                interactionListener.onClickUserBadge(data, position)
            }
            setOnStatsClickListener {
                interactionListener.onClickUserStats(data, position)
            }
            setOnProfileClickListener {
                interactionListener.onClickUser(data, position)
            }
        }
    }

    /**
     * The payload is not read, so the views keep what bind last set.
     */
    override fun update(payload: Any, data: MixedFeedProfessionalData, position: Int) {
    }
}
