/*
 * Builds one ViewPager2 page fragment for each entry in tabData, chosen by that entry's
 * ProfileFragmentType. Posts, details and reviews get their own fragments. Hires, requirements and
 * unlocked leads share MixedFeedFragment, which differs only by URL and data type. Answers uses
 * either the mixed feed or AnswersFragment, depending on a flag. Item ids equal positions, so
 * getPageFragment can find the live page in the host's child fragment manager by its "f" tag.
 */
package com.almerel.android.ui.home.v2.profile.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.fragment.DetailsFragment
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.data.ProfileTabData
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListFragment
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersFragment
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsFragment

import java.lang.ref.WeakReference

class ProfileTabsPagerAdapter(
    fragment: Fragment,
    var tabData: List<ProfileTabData>,
    private val sessionId: String,
    private val user: User,
    private val enableAnswersFirstQna: Boolean,
    private val adId: String?,
) : FragmentStateAdapter(fragment) {
    /**
     * Held weakly, so the adapter does not keep the manager reachable by itself; once it is
     * cleared, getPageFragment returns null.
     */
    private val fragmentManagerRef: WeakReference<FragmentManager> =
        WeakReference(fragment.childFragmentManager)

    override fun getItemCount() = tabData.size

    /**
     * The when is an expression, so it must cover every ProfileFragmentType; adding a new type
     * will not compile until it gets a branch here.
     */
    override fun createFragment(position: Int): Fragment = when (tabData[position].fragment) {
        ProfileFragmentType.POSTS -> {
            PostsFragment.newInstance(sessionId, adId)
        }

        ProfileFragmentType.DETAILS ->
            DetailsFragment.newInstance(sessionId, adId)

        ProfileFragmentType.REVIEWS ->
            ReviewListFragment.newInstance(sessionId, adId)

        ProfileFragmentType.ANSWERS -> {
            // When the flag is on, answers load from the user's answered-posts URL as a mixed
            // feed; otherwise AnswersFragment receives the whole User object.
            if (enableAnswersFirstQna) {
                MixedFeedFragment.newInstance(
                    url = ApiServices.getUserAnsweredPostsUrl(user.id),
                    source = "answers in profile",
                    dataType = "answered_posts",
                    snackbarBottomPadding = false,
                    adId = adId
                )
            } else {
                AnswersFragment.newInstance(
                    user = user,
                    source = "profile",
                    adId = adId
                )
            }
        }

        ProfileFragmentType.HIRES -> {
            MixedFeedFragment.newInstance(
                url = ApiServices.getUserHiresReqUrl(user.id),
                source = "profile",
                dataType = "user_hires_requirements",
                snackbarBottomPadding = false,
                adId = adId
            )
        }

        ProfileFragmentType.REQUIREMENTS -> {
            MixedFeedFragment.newInstance(
                url = "v1/requirements/me",
                source = "profile",
                dataType = "my_requirements",
                snackbarBottomPadding = false,
                adId = adId
            )
        }

        ProfileFragmentType.UNLOCK_REQ -> {
            MixedFeedFragment.newInstance(
                url = "v2/requirements/leads/unlocked",
                source = "profile",
                dataType = "user_unlock_requirements",
                snackbarBottomPadding = false,
                adId = adId
            )
        }
    }

    // ViewPager2's FragmentStateAdapter tags its fragments as "f" + item id
    fun getPageFragment(position: Int): Fragment? =
        fragmentManagerRef.get()?.findFragmentByTag("f$position")

    /**
     * getPageFragment relies on this identity: position 2 gets id 2, which ViewPager2 tags "f2".
     */
    override fun getItemId(position: Int) = position.toLong()
}
