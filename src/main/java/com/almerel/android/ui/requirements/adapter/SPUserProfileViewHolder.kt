/*
 * Binds one SPUser into an interested-profile row. It fills the basic-info view and shows or hides
 * the interested message with its divider. Each click on the basic-info view, the message and the
 * hire button is sent to RequirementDetailListener together with that user.
 */
package com.almerel.android.ui.requirements.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SpInterestedProfileLayoutBinding
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.ui.requirements.listener.RequirementDetailListener
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeVisible

class SPUserProfileViewHolder(
    val binding: SpInterestedProfileLayoutBinding,
    val requirementListener: RequirementDetailListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every listener is set again on each call and captures the spUser passed here, so after a
     * holder is rebound its clicks report the newly bound user rather than an earlier one.
     */
    fun bind(spUser: SPUser) {
        with(binding.spBasicInfo) {
            hideBorder()
            setUserInfo(spUser.basicUser)
            handleFeatureTag(spUser.basicUser.featured)
            setContactButtonClickListener {
                requirementListener.onClickUserCall(spUser)
            }
            setOnProfileClickListener {
                requirementListener.onClickUserProfile(spUser)
            }
            setOnBadgeClickListener {
                requirementListener.onClickUserBadge(spUser)
            }
            setOnStatsClickListener {
                requirementListener.onClickUserStats(spUser)
            }
            setMutualBadgeClickListener {
                requirementListener.onClickMutualContacts(spUser,true)
            }
        }

        // The divider and the message use the same test, so the divider is hidden exactly when the
        // message is.
        binding.divider1.isVisible = spUser.interestedMessage.isNotNullOrBlank()
        with(binding.spInterestedMessage) {
            isVisible = spUser.interestedMessage.isNotNullOrBlank()
            setTextResizable(spUser.interestedMessage)
            onClickAction = {
                requirementListener.onClickMoreOnInterestedMessage(spUser)
            }
        }

        with(binding.hireBtn) {
            // This runs for every bound user with no condition, so the hire button's state never
            // depends on the SPUser.
            makeVisible()
            setOnClickListener {
                requirementListener.onClickUserHire(spUser)
            }
        }
    }
}
