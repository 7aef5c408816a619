/*
 * Fills the shared profile layout for a profile that is not the viewer's own, building on
 * ProfileUiBinder's common binding. initView hides rows that do not apply here. bindData,
 * showFollowingFollowers and showBadges then fill the remaining views, and the completion view is
 * always hidden. getLastView gives the caller the lowest visible section. The binding is nullable,
 * so each method does nothing when it is null.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.selector

import android.view.View
import com.almerel.android.databinding.ProfileLayoutBinding
import com.almerel.android.ui.home.v2.profile.ProfileViewModel
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData
import com.almerel.android.util.hideViews
import com.almerel.android.util.makeGone

class OthersProfileUi(
    binding: ProfileLayoutBinding?,
    viewModel: ProfileViewModel
) : ProfileUiBinder(binding, viewModel), ProfileUiTypeSelector {
    override fun getLastView(): View? = getLastVisibleView()

    override fun initView() {
        binding?.apply {
            // The badge entries use safe calls, so either may be null in the list when the badges
            // include is absent.
            hideViews(
                listOf(
                    profileFirstRow,
                    contentLocationContainer,
                    creditsContainer,
                    profileBadgesUser?.badgesUnlocked,
                    profileBadgesUser?.badgesViewAll
                )
            )

        }
    }

    override fun bindData(data: ProfileUiData) {
        // Contact details are shown before the common data is bound.
        showContactDetails(data.contactDetails)
        bindCommonData(data)



    }

    override fun showFollowingFollowers(data: FollowUiData) {
        binding?.apply {
            followersCount.setText(data.followers.toString())
            followingCount.setText(data.following.toString())
            hiredCount.text = (data.timesHired.toString())
        }
    }

    override fun showBadges(badges: List<ProfileBadge>) {
        binding?.profileBadgesUser?.apply {
            bindCommonBadgeData(badges)
         }
    }

    override fun showProfileCompletionData(data: ProfileCompletionData?) {
        // The completion data is ignored; this profile type never shows the completion view.
        binding?.profileCompletionView?.makeGone()
    }


    // First visible of: contact method, badges section, otherwise the following count
    private fun getLastVisibleView(): View? {
        // The order of the elvis chain sets priority. followingCount is the final fallback and is
        // returned without a visibility check. The result is null only when the binding is null.
        return  binding?.contactMethod1?.takeIf{ it.visibility == View.VISIBLE } ?: binding?.profileBadgesUser?.root?.takeIf { it.visibility == View.VISIBLE  }  ?: binding?.followingCount
    }

}
