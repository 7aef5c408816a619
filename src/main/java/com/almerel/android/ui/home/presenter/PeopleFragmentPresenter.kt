/*
 * Runs the discover screen. On attach it clears the cached sections, reads the onboarding flag,
 * and loads sections and filters from the discover API into sections, the list the view indexes by
 * (parentPosition, position) for follow, profile, share, badge and message actions. Follow and
 * message are gated in the same order: guests get the signup sheet, users who aren't onboarded get
 * the onboarding sheet, both are logged through trackPrompt, and only the remaining users reach
 * the API or the link. For onboarded users it also matches device contacts against registered
 * users in batches, cutting each number to its last ten digits and pushing the growing,
 * name-sorted list to the view after every batch.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.discover.DiscoverSection
import com.almerel.android.network.model.user.MinimalUserData
import com.almerel.android.network.model.user.UserExistBody
import com.almerel.android.network.model.user.UserExistResponse
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.common.filter.FilterInfo
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.mvp.PeopleMvp
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.util.OnboardUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val BATCH_SIZE = 100

/**
 * frcHelper is a public JVM field, so it can be read directly from outside. Here it supplies the
 * boolean FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2.
 */
class PeopleFragmentPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val sessionStorage: SessionStorage,
    @JvmField val frcHelper: FrcHelper
) : BaseCoroutinePresenter<PeopleMvp.View>(ioContext), PeopleMvp.Presenter {

    /**
     * Built once with the access key read at construction. getExistingUsers uses this stored
     * token, whereas discover and follow read the key from kvStorage on each call.
     */
    private val networkInfo: NetworkInfo
    /**
     * The single list the view indexes into. getSections and showDiscoverSections hand out this
     * same instance, so in-place edits such as followingUser are visible to the view.
     */
    private val sections: MutableList<DiscoverSection>
    /**
     * Cached at attach and used by followUser. messageUser and isUserOnboarded read storage again
     * instead.
     */
    private var isUserOnBoarded: Boolean = false

    init {
        sections = mutableListOf()
        networkInfo = NetworkInfo(apiServices, kvStorage.getString("user_access_key"))
    }

    private fun initData() {
        // Clearing first keeps positions from pointing at sections of an earlier load.
        sections.clear()
        presenterView?.initDataLoading()
        isUserOnBoarded = kvStorage.getBoolean("user_onboarded")
    }

    override fun onAttachView(presenterView: PeopleMvp.View) {
        super.onAttachView(presenterView)
        initData()
        presenterView.initViews()
        // The contacts flow starts only for onboarded users, but the section load runs in every
        // case.
        if (isUserOnBoarded) presenterView.handleFollowFriendsContacts()
        generateDiscoverSections()
    }

    override fun generateDiscoverSections() {
        launch {
            try {
                val response = apiServices.discover(kvStorage.getString("user_access_key").toString())
                withContext(uiContext) {
                    val sections = response.data.sections
                    // A null sections list shows the empty state and leaves the cached list as it
                    // was. Filters are passed on either way.
                    if (sections != null) {
                        // The list is cleared and refilled in place rather than replaced, so a
                        // reference the view already holds stays current.
                        this@PeopleFragmentPresenter.sections.clear()
                        this@PeopleFragmentPresenter.sections.addAll(sections)
                        presenterView?.showDiscoverSections(this@PeopleFragmentPresenter.sections)
                    } else {
                        presenterView?.showEmptyDiscover()
                    }

                    presenterView?.updateFilter(response.data.filters)
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    // true marks host-lookup or timeout failures, and every other exception passes
                    // false.
                    if (e is UnknownHostException || e is SocketTimeoutException) {
                        presenterView?.displayServerError(true)
                    } else {
                        presenterView?.displayServerError(false)
                    }
                }
            }
        }
    }

    override fun followUser(position: Int, parentPosition: Int) {
        if (OnboardUtils.isGuestUser(kvStorage)) {
            trackPrompt("signup sheet", "follow")
            presenterView?.showCompleteSignup()
        } else if (!isUserOnBoarded) {
            checkCompleteOnboard("follow")
        } else {
            // The local follow flag and newlyFollowed change only after the API call returns
            // without throwing, so a failed request leaves the item unchanged and shows
            // follow_failed. An out-of-range position also throws inside the try and ends in the
            // same error.
            launch {
                try {
                    val userId = sections[parentPosition].usersList[position].id
                    apiServices.followUser(kvStorage.getString("user_access_key") ?: "", userId)
                    sections[parentPosition].usersList[position].followingUser = true
                    FeedSessionStorage.newlyFollowed.add(sections[parentPosition].usersList[position].id)
                    withContext(uiContext) {
                        presenterView?.postDataChanged(position, parentPosition)
                    }
                    analyticsHelper.logEvent(
                        "discover user follow clicked", mutableMapOf(
                            "userId" to userId,
                            "section" to sections[parentPosition].displayTitle
                        )
                    )
                } catch (e: Exception) {
                    withContext(uiContext) {
                        presenterView?.showError(R.string.follow_failed)
                    }
                }
            }
        }
    }

    override fun openUserProfile(position: Int, parentPosition: Int) {
        // Positions must be valid indexes. Nothing checks bounds, so a stale position throws here.
        val clickedUser = sections[parentPosition].usersList[position]
        // Both session entries are written before the profile screen is opened, and the user id
        // fills both id fields of ProfileVisitedData.
        sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[clickedUser.id] = clickedUser
        sessionStorage.putSessionData("profile_visited_data", ProfileVisitedData(clickedUser.id, clickedUser.id, "User", null))
        presenterView?.openUserProfileActivity(clickedUser.id)
        analyticsHelper.logEvent(
            "discover user profile clicked", mutableMapOf(
                "userId" to sections[parentPosition].usersList[position].id,
                "section" to sections[parentPosition].displayTitle
            )
        )
    }

    override fun shareProfile(position: Int, parentPosition: Int) {
        // The share link is built from the user's id alone, and isSelfPost is logged as isSelf.
        val clickedUser = sections[parentPosition].usersList[position]
        val deepLinkUrl = "https://app.example/users/${clickedUser.id}"
        presenterView?.sharePost(deepLinkUrl)
        analyticsHelper.logEvent(
            " Click on share profile", mapOf("isSelf" to clickedUser.isSelfPost)
        )
    }

    override fun onClickUserBadge(position: Int, parentPosition: Int) {
        val clickedUser = sections[parentPosition].usersList[position]
        // When badges is null, the elvis return leaves the method, so neither the sheet nor the
        // analytics event happens.
        presenterView?.showBadgeBottomSheet(clickedUser.badges ?: return, clickedUser.name.orEmpty(), clickedUser.id)
        analyticsHelper.logEvent(
            "badge indicator clicked", mapOf(
                "source" to "professionals",
                "user_id" to clickedUser.id
            )
        )
    }

    override fun onViewAllClicked(id: String?, displayTitle: String?, key: String?) {
        // A null key becomes an empty string, and the third FilterInfo field is always null here.
        presenterView?.onViewAllClicked(FilterInfo(key.orEmpty(), id, null, displayTitle))
        analyticsHelper.logEvent("Click on view all", mutableMapOf("card type" to displayTitle))
    }

    override fun onFilterClick() {
        presenterView?.onFilterClick()
    }

    override fun isUserOnboarded(): Boolean = kvStorage.getBoolean("user_onboarded")

    override fun fetchExistingUser(contacts: List<Contacts>) {
        // Returns before launching anything when the list is empty.
        if (contacts.isNullOrEmpty()) return
        // Runs on Dispatchers.IO rather than on the presenter's ioContext.
        launch(Dispatchers.IO) {
            val formattedNumbers = getFormattedContacts(contacts)
            val destination = mutableListOf<ExistingUserData>()
            try {
                if (formattedNumbers.isNullOrEmpty()) return@launch
                // Contacts are looked up in batches of 100
                for (i in 0..formattedNumbers.lastIndex step 100) {
                    // Batches are counted by contacts, not by numbers, so a contact with three
                    // numbers puts all three into the request. For 250 contacts the starts are 0,
                    // 100 and 200, and min caps the last batch at index 250, so it holds 50
                    // contacts.
                    val contactSets = formattedNumbers.subList(i, kotlin.math.min(formattedNumbers.size, i + 100))
                    val numbers = getNumbersForRequest(contactSets)
                    val existingUsersResponse = getExistingUsers(numbers)
                    // A null response means that batch's request failed. Its matches are skipped,
                    // but the view is still updated with everything found so far.
                    if (existingUsersResponse != null) {
                        destination.addAll(filterExistingUsers(existingUsersResponse.data.users, contactSets))
                    }
                    // destination builds up across batches, so each call to the view carries every
                    // match so far, sorted again by contact name.
                    if (destination.size > 1) {
                        destination.sortBy { it.name }
                    }
                    withContext(Dispatchers.Main) {
                        presenterView?.showExistingUser(
                            destination, frcHelper.getBoolean(
                                "FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures keep whatever was already shown
            }
        }
    }

    /**
     * Shows the entry point with an empty match list, using the same flag as fetchExistingUser.
     */
    override fun showFollowEntryPoint() {
        presenterView?.showExistingUser(
            mutableListOf(), frcHelper.getBoolean(
                "FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2"
            )
        )
    }

    override fun onClickFollowFriends() {
        analyticsHelper.logEvent("follow friends", "source" to "professionals entry point")
    }

    private fun filterExistingUsers(
        registeredUsers: List<MinimalUserData>,
        contacts: List<Contacts>
    ): List<ExistingUserData> {
        val selectedData = mutableListOf<ExistingUserData>()
        for (user in registeredUsers) {
            // Matching is an exact string comparison against the batch's formatted numbers. If no
            // contact holds that mobile, first throws NoSuchElementException, and the catch in
            // fetchExistingUser absorbs it, which also stops any later batches.
            val contact = contacts.first { it.numbers.contains(user.mobile) }
            selectedData.add(
                ExistingUserData(
                    name = contact.name,
                    id = user.id
                )
            )
        }
        if (selectedData.size > 1) selectedData.sortBy { it.name }
        return selectedData
    }

    private fun getFormattedContacts(contacts: List<Contacts>?): List<Contacts>? {
        // Returns null only for null input. Otherwise each contact is copied with every number
        // replaced by its formatted form.
        return (contacts ?: return null).map { contact ->
            val mappedNumbers = contact.numbers.map { getFormattedNumber(it) }
            contact.copy(numbers = mappedNumbers.toTypedArray())
        }
    }

    private fun getFormattedNumber(number: String): String {
        // Keeps only the digits, then the last ten of them: "+1 (555) 012-3456" becomes
        // 15550123456 and then 5550123456. Shorter numbers are kept whole, and a number with no
        // digits becomes empty.
        val fullNumberBuilder = StringBuilder()
        number.forEach { char -> if (char.isDigit()) fullNumberBuilder.append(char) }
        return fullNumberBuilder.takeLast(10).toString()
    }

    private fun getNumbersForRequest(numbers: List<Contacts>): List<String> {
        // Flattens the batch's numbers in contact order and keeps duplicates.
        val destination = mutableListOf<String>()
        numbers.forEach { contact -> destination.addAll(contact.numbers) }
        return destination
    }

    private suspend fun getExistingUsers(
        numbers: List<String>
    ): UserExistResponse? {
        // Any exception yields null, so one failing batch doesn't stop the others. A null stored
        // token is sent as an empty string.
        return try {
            val accessKey = networkInfo.token ?: ""
            networkInfo.apiServices.getExistingUsers(accessKey, UserExistBody(numbers))
        } catch (_: Exception) {
            null
        }
    }

    override fun messageUser(position: Int, parentPosition: Int) {
        if (OnboardUtils.isGuestUser(kvStorage)) {
            trackPrompt("signup sheet", "message")
            presenterView?.showCompleteSignup()
        } else if (!kvStorage.getBoolean("user_onboarded")) {
            checkCompleteOnboard("message")
        } else {
            val userDetails = sections[parentPosition].usersList[position]
            // With no whatsappLink nothing happens and no event is logged.
            userDetails.whatsappLink?.let {
                presenterView?.openWhatsappWithLink(it)
                analyticsHelper.logEvent(
                    "discover user share clicked", mutableMapOf(
                        "userId" to sections[parentPosition].usersList[position].id,
                        "section" to sections[parentPosition].displayTitle
                    )
                )
            }
        }
    }

    override fun onWhatsappError() {
        presenterView?.showInstallWhatsAppError()
    }

    override fun getSections(): MutableList<DiscoverSection> {
        // Returns the live list, not a copy, so callers see the presenter's state and can change
        // it.
        return sections
    }

    private fun checkCompleteOnboard(eventAction: String) {
        // Logs the prompt before showing the onboarding sheet.
        trackPrompt("onboard sheet", eventAction)
        presenterView?.showCompleteOnboarding()
    }

    /**
     * Every prompt from this screen is tagged with the source "professionals".
     */
    private fun trackPrompt(sheetType: String, eventAction: String) {
        analyticsHelper.logEvent(
            "prompt to onboard", mapOf(
                "type" to sheetType,
                "action" to eventAction,
                "source" to "professionals"
            )
        )
    }
}
