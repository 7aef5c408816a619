/*
 * Declares the navigation and UI actions that a home host exposes to its screens on top of
 * BaseActivityListener. It covers profile, feeds, discover, reviews, answers, hires, requirements,
 * search, post creation, language and bookmarks, plus requests for permissions, snackbars, bottom
 * sheets, nav bar color and an app restart. Most navigation methods take a nullable source that
 * defaults to null. The exceptions either require source or take it without a default.
 */
package com.almerel.android.ui.home.listener

import android.os.Bundle
import androidx.annotation.IdRes
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.User

interface HomeActivityListener : BaseActivityListener {


    fun gotoProfile(source: String? = null)
    fun gotoFeeds(source: String? = null, url: Url? = null)
    fun gotoUserReviews(source: String? = null)
    fun gotoDiscover(source: String? = null)
    fun gotoUserAnswers(source: String? = null)
    /**
     * source is required here, unlike the nullable source elsewhere; userId may be null when no
     * profile is stored.
     */
    fun goToMyHires(userId: String?, source: String)
    /**
     * This method has the same shape as goToMyHires: a nullable userId and a required source.
     */
    fun goToMyRequirements(userId: String?, source: String)
    /**
     * openCreditsDialog has no default, so callers must pass it even when they leave out source.
     */
    fun gotoUserProfilePosts(source: String? = null, openCreditsDialog: Boolean)
    fun editProfile(userDetails: User)
    fun goToPostActivity(path: Url?, source: String? = null)
    fun gotoCreatePostActivity(tagsList: ArrayList<String>, source: String? = null)
    fun openInviteUser(source: String? = null)
    fun requestStoragePermission()
    fun refreshProfile()
    fun handleFilterSheet()
    fun goToLanguageActivity()
    fun showBookmarks()
    /**
     * source is nullable here but has no default, so callers must pass it explicitly, even if they
     * pass null.
     */
    fun gotoAddReview(source: String?, reviewPath: String)
    fun gotoUserProfileDetails(source: String? = null)
    fun goToBottomNav(@IdRes itemMenuId: Int, bundle: Bundle)
    fun showErrorSnackbar()
    /**
     * closeBottomSheet is the only method in this interface that returns a value, a Boolean.
     */
    fun closeBottomSheet(): Boolean
    fun handleNavBarColor()

    fun goToNestedNavigation(@IdRes navMenuId: Int, bundle: Bundle)
    fun showVerificationError()
    fun restartApp()
    fun goToDesignsTab(source: String? = null)
    fun gotoProfessionalsTab(source: String? = null)

    fun gotoGlobalSearch(path: Url, source: String? = null)
    /**
     * type defaults to 0 here, whereas the same-named method in PostActivityListener requires it.
     */
    fun gotoGlobalSearchWithHashTags(hashtag: String, type: Int = 0, source: String? = null)
    /**
     * Both path and source are required here.
     */
    fun gotoProfileCompletion(
        path: Url,
        source: String
    )

    /**
     * The deeplink is a plain non-null String, not a Url.
     */
    fun openDeeplinkExternal(deeplink: String)

    fun showCompleteYourProfile(isSignOut: Boolean)
    fun openProfileViews(source: String)
}
