/*
 * Shows a paged list of a user's followers or followed users and lets the viewer follow, unfollow
 * or open each one. Pages are fetched in a coroutine and handed to the view on the UI context,
 * with the shared `users` list acting as the single source the view is given. Attaching a view
 * sets `title` from the fragment arguments and then starts a refresh, and `loadNextPage` extends
 * the list as scrolling nears its end. Follow and unfollow first pass the guest and onboarding
 * checks, then replace the user at its position and mirror the change into
 * `FeedSessionStorage.newlyFollowed`.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.mvp.UserThumbnailListMVP
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.replaceAt
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserThumbnailListPresenter @Inject constructor(
    @param:Named("IO") private val ioContext: CoroutineContext,
    @param:Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val sessionStorage: SessionStorage,
    private val analyticsHelper: AnalyticsHelper
) :
    BaseCoroutinePresenter<UserThumbnailListMVP.View>(ioContext),
    UserThumbnailListMVP.Presenter {

    /**
     * Set while a page request is running so that overlapping scroll or refresh calls are dropped;
     * every exit path of `loadPage` clears it again.
     */
    private var isLoading = false
    var users = mutableListOf<User>()
    val loadFacilitator = InfiniteLoadFacilitator()

    lateinit var title: String

    private fun initData() {
        presenterView?.initDataLoading()
    }

    override fun onAttachView(presenterView: UserThumbnailListMVP.View) {
        super.onAttachView(presenterView)
        this.presenterView = presenterView
        initData()
        // Only an exact "Followers" argument selects followers; a missing or different value falls
        // back to "Following". `title` is lateinit and must be set here before `loadPage` reads
        // it.
        title = if (presenterView.getFragmentArguments()?.getString("Title") == "Followers") {
            "Followers"
        } else {
            "Following"
        }
        // Runs after `title` is assigned, because the request choice inside the coroutine depends
        // on it.
        loadPage(true)
    }

    override fun getUsersList(): MutableList<User> {
        return users
    }

    override fun loadPage(isRefresh: Boolean) {
        if (isLoading) {
            return
        }

        isLoading = true

        // A refresh empties the list and resets paging before the facilitator is asked whether to
        // load, so a finished feed can be reloaded.
        if (isRefresh) {
            users.clear()
            loadFacilitator.resetPage()
        }

        // When the facilitator reports nothing more to load, the flag is released so later
        // refreshes are not blocked.
        if (!loadFacilitator.shouldLoadFeed()) {
            isLoading = false
            return
        }

        launch {
            try {
                // Falls back to the signed-in user's profile when no user id was passed in
                val id =
                    presenterView?.getFragmentArguments()?.getString("user_id") ?: kvStorage.getModel(
                        "user_profile",
                        User::class.java
                    )?.id
                // The title picks between the two endpoints, and both receive the same access key,
                // user id and current facilitator page.
                val response = if (title == "Followers") {
                    apiServices.getFollowers(
                        kvStorage.getString("user_access_key").toString(), id.orEmpty(), loadFacilitator.page
                    )
                        .data.users
                } else {
                    apiServices.getFollowing(
                        kvStorage.getString("user_access_key").toString(), id.orEmpty(), loadFacilitator.page
                    )
                        .data.users
                }
                users.addAll(response)
                // This checks the accumulated list rather than the new page, so an empty later
                // page keeps the rows already shown instead of switching to the empty view.
                if (users.size == 0) {
                    withContext(uiContext) {
                        presenterView?.displayEmptyView()
                    }
                } else {
                    withContext(uiContext) {
                        // `showUsersList` is called only while the facilitator page is 0; later
                        // pages just resubmit the grown list.
                        if (loadFacilitator.page == 0) {
                            presenterView?.showUsersList()
                        }
                        // A fresh copy is submitted so the view never holds the same list instance
                        // that this presenter keeps mutating.
                        presenterView?.submitList(users.toMutableList())
                    }
                }
                isLoading = false
                // The page size is passed so the facilitator can decide whether more pages remain;
                // on failure it is told zero items with the error flag set.
                loadFacilitator.markFeedsLoaded(response.size, false)
            } catch (e: Exception) {
                isLoading = false
                loadFacilitator.markFeedsLoaded(0, true)
                withContext(uiContext) {
                    presenterView?.showError(R.string.error_generic_title)
                }
            }
        }
    }

    override fun loadNextPage(lastItemPosition: Int) {
        // Loads ahead when the visible item is within the last two positions; with 20 users,
        // positions 18 and 19 trigger a request.
        if (lastItemPosition >= users.size - 2) {
            loadPage(false)
        }
    }

    override fun onClickFollowButton(position: Int) {
        if (isUserActionBlocked(eventAction = "follow")) {
            return
        }

        // An already followed user gets a confirmation prompt, which returns through
        // `onUnfollowUserConfirm`; others are followed at once.
        if (users[position].followingUser) {
            presenterView?.showUnfollowPrompt(users[position], position)
        } else {
            followUser(position)
        }
    }

    override fun followUser(position: Int) {
        launch {
            try {
                val response = apiServices.followUser(
                    kvStorage.getString("user_access_key") ?: "",
                    users[position].id
                )
                // The user is replaced with a copy carrying the new flag rather than changed in
                // place, so the resubmitted list holds a different item at that position.
                val data = users[position].copy(followingUser = true)
                users.replaceAt(position, data)
                FeedSessionStorage.newlyFollowed.add(users[position].id)
                withContext(uiContext) {
                    presenterView?.submitList(users.toMutableList())
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    presenterView?.showError(R.string.follow_failed)
                }
            }
        }
    }

    override fun onUnfollowUserConfirm(position: Int) {
        launch {
            try {
                val response =
                    apiServices.unfollowUser(
                        kvStorage.getString("user_access_key") ?: "",
                        users[position].id
                    )
                val data = users[position].copy(followingUser = false)
                users.replaceAt(position, data)
                FeedSessionStorage.newlyFollowed.remove(users[position].id)
                withContext(uiContext) {
                    presenterView?.submitList(users.toMutableList())
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    presenterView?.showError(R.string.follow_failed)
                }
            }
        }
    }

    override fun openUserProfile(position: Int) {
        val user = users[position]
        // The tapped user is stored in the shared profile map under its id before navigating,
        // alongside the visited-profile data.
        sessionStorage.getSessionData(
            "profile",
            ProfileSessionData::class.java
        ).userMap[user.id] = user
        sessionStorage.putSessionData(
            "profile_visited_data", ProfileVisitedData(
                user.id,
                user.id, "User", null
            )
        )
        presenterView?.openUserProfileActivity(user.id)
    }

    /**
     * Returns true and shows a prompt when the action must wait: guests get the signup sheet, and
     * signed-in users who have not finished onboarding get the onboard sheet with their saved user
     * type. Each prompt logs an analytics event tagged with the action, and only fully onboarded
     * users get false.
     */
    private fun isUserActionBlocked(eventAction: String): Boolean {
        val guestUser = OnboardUtils.isGuestUser(kvStorage)
        when {
            guestUser -> {
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "signup sheet",
                        "action" to eventAction,
                        "source" to "profile"
                    )
                )
                presenterView?.showCompleteSignUp()
            }
            !kvStorage.getBoolean("user_onboarded") -> {
                val user: User? = kvStorage.getModel("user_profile", User::class.java)
                analyticsHelper.logEvent(
                    "prompt to onboard",
                    mapOf(
                        "type" to "onboard sheet",
                        "action" to eventAction,
                        "source" to "profile"
                    )
                )
                presenterView?.showCompleteOnboard(user?.savedUserType)
            }
            else -> {
                return false
            }
        }
        return true
    }
}
