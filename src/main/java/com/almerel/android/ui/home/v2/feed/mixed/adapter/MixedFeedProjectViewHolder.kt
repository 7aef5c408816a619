/*
 * Binds a project card in the mixed feed. The binding's root view fills in the project and its
 * featured tag. Its project and share hooks forward to InteractionListener with the item and its
 * adapter position.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import com.almerel.android.databinding.ProjectItemLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedProjectData

class MixedFeedProjectViewHolder(
    private val binding: ProjectItemLayoutBinding,
    private val interactionListener: InteractionListener
) :
    BaseMixedFeedViewHolder<MixedFeedProjectData>(binding.root, interactionListener) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(null, null, null, null, null)
            )
        )
    }

    /**
     * Each lambda captures the position passed to this bind, so callbacks report the position from
     * the last bind.
     */
    override fun bind(data: MixedFeedProjectData, position: Int) {
        binding.root.apply {
            setProjectInfo(data)
            handleFeatureTag(data.featured)
            setOnProjectClickListener {
                interactionListener.onProjectClicked(data, position)
            }
            setShareBtnClickListener {
                interactionListener.onClickShare(data, position)
            }
        }
    }

    /**
     * The payload is not read, so the card keeps what bind last set.
     */
    override fun update(payload: Any, data: MixedFeedProjectData, position: Int) {
    }
}
