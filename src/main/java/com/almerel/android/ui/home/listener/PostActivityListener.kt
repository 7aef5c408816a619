package com.almerel.android.ui.home.listener

import android.content.Intent
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.MediaData
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.fragment.ProfessionalFlow
import com.almerel.android.ui.home.utility.EditScreenName

/**
 * Most navigation callbacks take a Url path and an optional source.
 */
interface PostActivityListener : BaseActivityListener {
    fun gotoChatChannel(path: Url, source: String? = null)
    /**
     * Nothing opens the house stage screen from a PostActivity (onboarding reaches it through its
     * graph), so a host has nothing to do here.
     */
    fun gotoHomeOwnerStage(submitStage: Boolean = false, source: String? = null) {}
    /**
     * Every parameter has a default. A bare call passes a null user, false, EditScreenName.NONE
     * and a null source.
     */
    fun gotoEditProfile(isTag: User?= null, isProfessional: Boolean = false, editScreen: EditScreenName = EditScreenName.NONE, source: String? = null)
    fun gotoOccupationFragment(job: String, source: String? = null, shouldContactCTAShown: Boolean = false)
    fun gotoLocationFragment(location: String, source: String? = null)
    fun goToNotificationTabFragment(path: Url, source: String? = null)
    fun goToProfile(path: Url, source: String? = null)
    fun gotoGlobalSearch(path: Url, source: String? = null)
    /**
     * type has no default here, unlike HomeActivityListener's version, which defaults to 0.
     */
    fun gotoGlobalSearchWithHashTags(hashtag: String, type: Int, source: String? = null)
    fun goToAllBookmark(path: Url, source: String? = null)
    fun showFullscreenImage(url: Url)
    fun goToPost(path: Url, source: String? = null)
    fun goToDiscussions(path: Url, source: String? = null)
    /**
     * Takes plain strings rather than a Url, and source is required.
     */
    fun openYoutubeActivity(url: String, id: String, source: String)
    /**
     * mediaData, title and userName may be null. action is always required.
     */
    fun openImageFullscreen(mediaData: MediaData?, title: String?, userName: User?, action: String)
    fun refreshDiscussion(data: Intent)
    fun handleFilterSheet()
    fun showVerificationError()
    fun gotoProfessionalsScreen(path: Url, flow: ProfessionalFlow, source: String? = null)
    fun gotoProfessionalsScreenWithFilters(path: Url, source: String? = null)
    fun showCompleteYourProfile(isSignOut: Boolean)
    fun openProfileViews(path: Url)
}
