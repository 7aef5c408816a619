/*
 * Shows a requirement card in the mixed feed by delegating to the shared requirement-card
 * functions. The RequirementCardListener callbacks are mapped onto the feed's InteractionListener.
 * Only the root is registered with the base class, and all four post-info slots are null. bind
 * does the full card with moreEnabled set to true. update refreshes only the status block and the
 * call button.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.requirements.adapter.bindRequirement
import com.almerel.android.ui.requirements.adapter.bindRequirementState
import com.almerel.android.ui.requirements.adapter.handleCallButton
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.listener.RequirementCardListener

class MixedFeedRequirementViewHolder(
    private val binding: RequirementCardV2Binding,
    private val interactionListener: InteractionListener
) : BaseMixedFeedViewHolder<MixedFeedRequirementData>(binding.root, interactionListener) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                rootViews = MixedFeedRootViews(rootView = binding.root),
                postInfoViews = PostInfoViews(null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedRequirementData, position: Int) {
        // Each callback forwards the position that the card code passes in, not the bind
        // parameter. Two callbacks change name on the way: onClickReadMore becomes
        // onReqReadMoreClicked and onClickCall becomes onClickReqCall.
        bindRequirement(
            binding,
            data.requirementItem,
            moreEnabled = true,
            position = position,
            listener = object : RequirementCardListener {
                override fun onClickRequirement(requirement: Requirement, position: Int) {
                    interactionListener.onClickRequirement(requirement, position)
                }

                override fun onClickRequirementSystemTag(
                    requirement: Requirement,
                    position: Int
                ) {
                    interactionListener.onClickRequirementSystemTag(requirement, position)
                }

                override fun onClickRequirementDetailsTag(
                    requirement: Requirement,
                    position: Int
                ) {
                    interactionListener.onClickRequirementDetailsTag(requirement, position)
                }

                override fun onClickReadMore(requirement: Requirement, position: Int) {
                    interactionListener.onReqReadMoreClicked(requirement, position)
                }

                override fun onClickChangeStatus(requirement: Requirement, position: Int) {
                    interactionListener.onClickChangeStatus(requirement, position)
                }

                override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
                    interactionListener.onClickCheckStatusHistory(requirement, position)
                }

                override fun onClickCall(requirement: Requirement, position: Int) {
                    interactionListener.onClickReqCall(requirement, position)
                }

                override fun onClickWebLink(link: String, position: Int) {
                    interactionListener.onClickWebLink(link, position)
                }
            }
        )
    }

    /**
     * The payload is ignored. Any partial change rebinds the state from requirementItem.actionData
     * and re-evaluates the call button, without redrawing the rest of the card.
     */
    override fun update(payload: Any, data: MixedFeedRequirementData, position: Int) {
        bindRequirementState(binding, data.requirementItem.actionData)
        handleCallButton(binding, data.requirementItem)
    }
}
