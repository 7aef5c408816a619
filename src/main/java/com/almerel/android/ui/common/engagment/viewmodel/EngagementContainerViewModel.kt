/*
 * Holds the state behind an engagement container: the current EngagementMeasures, a source tag,
 * the viewed user, and LiveData outputs the UI observes. setFreshEngagementData loads the counts
 * and picks the highlighted tab. Comment changes are recorded in commentAdded and applied by
 * updateCommentCount. Muting follows onClickMoreOptions, then onSelectOption, then
 * checkCanMuteUser, then onConfirmMute once the UI has confirmed, then muteUser. muteUser calls
 * the API on the IO context and posts the updated user or an error.
 */
package com.almerel.android.ui.common.engagment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.Resource
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.engagment.EngagementMeasures
import com.almerel.android.ui.common.engagment.model.ShowOption
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.ui.getOptionsForOtherPosts
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.resources.ResourcesProvider

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class EngagementContainerViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    @Named(value = "IO") private val ioContext: CoroutineContext,
    @Named(value = "UI") private val uiContext: CoroutineContext,
    private val resourcesProvider: ResourcesProvider
) : BaseViewModel(), IEngagementContainer {

    /**
     * Null until setFreshEngagementData runs; readers use safe calls, so they do nothing or print
     * "null" before then.
     */
    var engagementData: EngagementMeasures? = null

    override val user: MutableLiveData<User> = MutableLiveData()
    private var source: String? = null
    /**
     * -1 means no tab chosen; otherwise holds a tab index.
     */
    val highlightTab: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * null means no pending change, true means one comment was added and false means one was
     * removed.
     */
    val commentAdded: MutableLiveData<Boolean> = MutableLiveData(null)
    val isSelf: MutableLiveData<Boolean> = MutableLiveData(false)
    val showMoreOptions = SingleLiveEvent<List<OptionListItem>>()
    val showOption = SingleLiveEvent<ShowOption>()
    val showMessage = SingleLiveEvent<Resource<Any>>()

    override fun setFreshEngagementData(engagementData: EngagementMeasures) {
        this.engagementData = engagementData
        commentAdded.value = null
        // The tab index is the ordinal of selectedEngagement. commentAdded is cleared so a flag
        // left from earlier data is not applied to this one.
        highlightTab.value = engagementData.selectedEngagement.ordinal
    }

    override fun getTabTitles(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // Only comment and likes titles are produced; with no data, toString on null gives the
        // text "null".
        arrayList.add(this.engagementData?.comment.toString())
        arrayList.add(this.engagementData?.likes.toString())
        return arrayList
    }

    /**
     * With comment 5, true gives 6 and false gives 4, and null leaves it unchanged. commentAdded
     * is not reset, so a second call applies the change again.
     */
    override fun updateCommentCount() {
        if (commentAdded.value != null) {
            if (commentAdded.value!!) {
                engagementData?.comment = engagementData?.comment?.plus(1)
            } else {
                engagementData?.comment = engagementData?.comment?.minus(1)
            }
        }
    }

    override fun setSource(source: String) {
        this.source = source
    }

    override fun getSource(): String? = source

    override fun onClickDelete() {
        engagementData?.postId
    }

    override fun muteUser() {
        if (user.value != null) {
            // Runs on ioContext, hence postValue below. A missing access key is sent as an empty
            // string.
            viewModelScope.launch(ioContext) {
                try {
                    val accessKey = kvStorage.getString("user_access_key") ?: ""
                    apiServices.muteUserProfile(accessKey, user.value?.id.orEmpty())
                    // Posts a copy with isMuted true; if user was cleared meanwhile, null is
                    // posted.
                    user.postValue(
                        user.value?.copy(
                            isMuted = true
                        )
                    )
                    analyticsHelper
                        .logEvent(
                            "hide post from user",
                            mapOf("user_id" to user.value?.id, "source" to "feed")
                        )
                } catch (err: Exception) {
                    // Any exception, including an API failure, is logged and turned into an error
                    // Resource with the localized mute error text.
                    L.nonFatal(err)
                    showMessage.postValue(
                        Resource.error(
                            message = resourcesProvider.getString(R.string.mute_user_error),
                            ex = err
                        )
                    )
                }
            }
        }
    }

    override fun unmuteUser() {
        if (user.value != null) {
            // Unlike muteUser, this uses viewModelScope's default dispatcher rather than
            // ioContext.
            viewModelScope.launch {
                try {
                    val accessKey = kvStorage.getString("user_access_key") ?: ""
                    apiServices.unmuteUserProfile(accessKey, user.value?.id.orEmpty())
                    user.postValue(
                        user.value?.copy(
                            isMuted = false
                        )
                    )
                    analyticsHelper.logEvent(
                        "start showing post from user",
                        mapOf("user_id" to user.value?.id, "source" to "feed")
                    )
                } catch (e: Exception) {
                    L.nonFatal(e)
                    showMessage.postValue(
                        Resource.error(
                            message = resourcesProvider.getString(R.string.unmute_user_error),
                            ex = e
                        )
                    )
                }
            }
        }
    }

    /**
     * False when no user is set.
     */
    override fun isMuted() = user.value?.isMuted == true

    override fun setUserProfile(user: User) {
        this.user.value = user
    }

    fun onClickMoreOptions() {
        val list = getOptionsForOtherPosts(
            "",
            isMuted = isMuted()
        )
        showMoreOptions.value = list
        // The flag records whether the user was already muted when the menu opened.
        analyticsHelper.logEvent(
            "hide post",
            mapOf("flag" to if (isMuted()) "yes" else "no")
        )
    }

    fun onSelectOption(options: OptionListItem) {
        // Id 2 does not mute directly; it runs the guest and onboarding checks first. Ids other
        // than 1, 2 and 3 are ignored.
        when (options.id) {
            1 -> {
                // Report
                showOption.value = ShowOption.ReportPost
            }
            2 -> {
                checkCanMuteUser()
            }
            3 -> {
                unmuteUser()
            }

        }
    }

    /**
     * Called once the UI has confirmed the ConfirmMute prompt.
     */
    fun onConfirmMute() {
        muteUser()
    }

    private fun checkCanMuteUser() {
        val currentUser = kvStorage.getModel("user_profile", User::class.java)
        // Guests are checked first, then onboarding. Only an explicit false for "user_onboarded"
        // counts as not onboarded; everyone else reaches the confirmation step.
        if (isGuestUser(currentUser)) {
            trackUserPrompt("signup sheet")
            showOption.value = ShowOption.ShowSignup
        } else if (kvStorage.getBoolean(key = "user_onboarded") == false) {
            trackUserPrompt("onboard sheet")
            showOption.value = ShowOption.ShowCompleteOnboarding(currentUser?.savedUserType)
        } else {
            showOption.value = ShowOption.ConfirmMute
        }
    }

    /**
     * source may still be null here if setSource was never called.
     */
    private fun trackUserPrompt(type: String) {
        analyticsHelper.logEvent(
            "prompt to onboard",
            mapOf("type" to type, "action" to "mute", "source" to source)
        )
    }
}
