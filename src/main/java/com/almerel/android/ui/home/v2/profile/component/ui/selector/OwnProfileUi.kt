/*
 * Fills the shared profile layout's views for the user's own profile, using the nullable binding
 * and the view model inherited from ProfileUiBinder. Every view access goes through binding?, so
 * when the binding is null each method does nothing. initView hides the second row and the
 * more-options button. bindData hands shared fields to bindCommonData and then sets the content
 * location. showProfileCompletionData turns a CompletionType and a percent into a bold title,
 * colour, help text and progress bar. getLastView picks the lowest visible section.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.selector

import android.view.View
import androidx.core.view.ViewCompat
import com.almerel.android.R
import com.almerel.android.databinding.ProfileLayoutBinding
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.ui.home.v2.profile.ProfileViewModel
import com.almerel.android.ui.home.v2.profile.data.CompletionType
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData
import com.almerel.android.util.getBoldSpan
import com.almerel.android.util.hideViews
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class OwnProfileUi(binding: ProfileLayoutBinding?, viewModel: ProfileViewModel) :
    ProfileUiBinder(binding, viewModel), ProfileUiTypeSelector {

    override fun getLastView(): View? = getLastVisibleView()

    override fun initView() {
        binding?.apply {
            // Nothing in this class makes these two views visible again.
            hideViews(listOf(profileSecondRow, moreOptions))
        }
    }

    override fun bindData(data: ProfileUiData) {
        bindCommonData(data)
        // A null location hides the whole container; a non-null location only sets the text and
        // leaves the container's visibility unchanged.
        if (data.contentLocation != null) {
            binding?.contentLocationChange?.text = data.contentLocation
        } else {
            binding?.contentLocationContainer?.makeGone()
        }
    }

    override fun showFollowingFollowers(data: FollowUiData) {
        binding?.apply {
            // String templates print the raw number with no grouping, so 1500 followers shows as
            // "1500".
            followersCount.text = "${data.followers}"
            followingCount.text = "${data.following}"
            hiredCount.text = "${data.timesHired}"
        }
    }

    override fun showBadges(badges: List<ProfileBadge>) {
        binding?.apply {
            // profileBadgesUser is nullable in the binding, so the badges are silently skipped
            // when it is null.
            profileBadgesUser?.bindCommonBadgeData(badges)
        }
    }

    override fun showProfileCompletionData(data: ProfileCompletionData?) {
        binding?.apply {
            if (data != null) {
                profileCompletionView.makeVisible()
                val ratingStringId: Int
                val progressTextId: Int
                val helpTextId: Int
                val colorToUse: KoloIconColor
                val isCollapsable: Boolean
                // Every branch must assign all five vals, or the compiler rejects the reads below
                // as not definitely assigned.
                when (data.completionType) {
                    CompletionType.Poor -> {
                        ratingStringId = R.string.weak
                        progressTextId = R.string.your_profile_strength_is_default
                        helpTextId = R.string.your_profile_strength_help
                        colorToUse = KoloIconColor.ICON_ERROR
                        isCollapsable = true
                    }

                    CompletionType.Average -> {
                        ratingStringId = R.string.average
                        progressTextId = R.string.your_profile_strength_is_default
                        helpTextId = R.string.your_profile_strength_help
                        colorToUse = KoloIconColor.ICON_SECONDARY
                        isCollapsable = true
                    }

                    CompletionType.Complete -> {
                        ratingStringId = R.string.awesome
                        progressTextId = R.string.your_profile_strength_is_max
                        helpTextId = R.string.your_profile_strength_complete_help
                        colorToUse = KoloIconColor.ICON_SUCCESS
                        isCollapsable = false
                    }
                }
                // The rating word is placed into the title format and then bolded inside it; for
                // Poor, the text of R.string.weak fills your_profile_strength_is_default.
                val ratingString = root.resources.getString(ratingStringId)
                val titleText =
                    root.resources.getString(progressTextId, ratingString)

                // Collapse state depends only on the percent, not on the completion type: 90
                // starts collapsed, 89 starts expanded, even for Poor.
                val isCollapsed = data.percent >= 90


                profileCompletionCollapsibleView.apply {
                    setTitle(getBoldSpan(titleText, ratingString))
                    setCollapsable(isCollapsable)
                    setProgressColor(colorToUse)
                    setCollapsed(isCollapsed)

                    // Progress is applied only once the view has been laid out
                    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so the progress is set once
                                // and not on every later layout change. Each deferred call adds
                                // its own one-shot listener.
                                v.removeOnLayoutChangeListener(this)
                                setProgress(data.percent)
                                // For a percent of 75, percent_text is formatted with 75.
                                setProgressText(context.resources.getString(R.string.percent_text, data.percent))
                            }
                        })
                    } else {
                        setProgress(data.percent)
                        setProgressText(context.resources.getString(R.string.percent_text, data.percent))
                    }
                }

                profileCompletionAction.apply {
                    setOnClickListener {
                        // A new click listener replaces the previous one on each call.
                        viewModel.onCompleteProfileActionClicked()
                    }

                    // The action is hidden only for Complete; Poor and Average show it.
                    visibility =
                        if (data.completionType == CompletionType.Complete) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                profileCompletionHelpText.setText(helpTextId)
            } else {
                profileCompletionView.makeGone()
            }
        }
    }


    /**
     * Checks the views in order: contact method, then badges, then the completion view. The
     * completion view is returned even when it is gone, for example after null completion data.
     * The result is null only when the binding is null.
     */
    private fun getLastVisibleView(): View? {
        return binding?.contactMethod1?.takeIf { it.visibility == View.VISIBLE }
            ?: binding?.profileBadgesUser?.root?.takeIf { it.visibility == View.VISIBLE }
            ?: binding?.profileCompletionView
    }

}
