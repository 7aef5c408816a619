/*
 * Loads the profile-completion stages from the API on ioContext and maps them into list items and
 * a summary. These results, and a one-time screen state, are exposed through LiveData. Button taps
 * on stages become one-time navigation events. init sets the analytics source before it starts the
 * load, so events fired during loading carry that source. An HTTP 400 failure shows the
 * invalid-page state, and any other exception shows the error state.
 */
package com.almerel.android.ui.profilecompletion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoProfileCompletionStep
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.v2.profile.getProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.profilecompletion.component.ProfileCompletionEventsHelper
import com.almerel.android.ui.profilecompletion.data.ASSET_DATA
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType
import com.almerel.android.ui.profilecompletion.data.getProfileCompletionDtoResult
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.url.addSource
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

class ProfileCompletionViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    @Named("IO") val ioContext: CoroutineContext,
    private val resourcesProvider: ResourcesProvider,
    private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel() {

    /**
     * The list starts empty, so taps made before the first load resolve no stage and navigate
     * nowhere.
     */
    private val _profileCompletionStagesList = MutableLiveData<List<ProfileCompletionItem>>(arrayListOf())
    val profileCompletionStagesList: LiveData<List<ProfileCompletionItem>> = _profileCompletionStagesList
    private val _profileCompletionData =
        MutableLiveData<ProfileCompletionData>()
    val profileCompletionData: LiveData<ProfileCompletionData> = _profileCompletionData

    /**
     * A navigation target is delivered as a single event, so observers do not run it again after
     * reattaching.
     */
    val action = SingleLiveEvent<NavigationTo>()
    private val _uiState: SingleLiveEvent<ScreenUIState> = SingleLiveEvent()
    val uiState: LiveData<ScreenUIState>
        get() = _uiState

    private var eventsHelper = ProfileCompletionEventsHelper(analyticsHelper)

    fun init(isForceRefresh: Boolean, source: String?) {
        eventsHelper.setSource(source)
        initProfileCompletionData(isForceRefresh)
    }

    fun initProfileCompletionData(isForceRefresh: Boolean) {
        // Loading is shown only on a forced refresh; a normal load keeps the current content until
        // ContentLoaded arrives.
        if (isForceRefresh) {
            // This is set with value rather than postValue because it runs on the caller's thread
            // before the IO work starts.
            _uiState.value = ScreenUIState.Loading
        }
        viewModelScope.launch(ioContext) {
            try {
                // A missing access key is sent to the API as an empty string.
                val authKey = kvStorage.getString("user_access_key") ?: ""
                val stageResult = apiServices.getProfileCompletionStage(authKey)
                // Stages that the mapper turns into null are dropped, so the list can be shorter
                // than the API data.
                val stagesList = getProfileCompletionDtoResult(
                    resourcesProvider,
                    ASSET_DATA,
                    stageResult.data,
                ).filterNotNull()
                _profileCompletionStagesList.postValue(stagesList.toMutableList())
                // The cached profile's saved user type may be null when no profile is stored.
                val data = kvStorage.getModel("user_profile", User::class.java)?.savedUserType
                val res = getProfileCompletionData(data, stageResult.data)
                // A null summary skips both the summary update and the visited event, but
                // ContentLoaded is still posted.
                res?.let {
                    _profileCompletionData.postValue(it)
                    eventsHelper.onVisitedEvent(it, stagesList)
                }
                _uiState.postValue(ScreenUIState.ContentLoaded)
            } catch (e: Exception) {
                handleErrorScreen(e)
            }
        }
    }

    private fun handleErrorScreen(e: Exception) {
        // Only HTTP 400 is mapped to InvalidPage; other HTTP codes and any other exception show
        // Error.
        if (e is HttpException && e.code() == 400) {
            _uiState.postValue(ScreenUIState.InvalidPage)
        } else {
            _uiState.postValue(ScreenUIState.Error)
        }
    }

    fun onCompleteActionClicked(item: ProfileCompletionItem) {
        eventsHelper.onItemClicked(item)
        val data = _profileCompletionStagesList.value ?: return
        // The stage is looked up by type in the last loaded list, so its completion percent comes
        // from that list rather than from the tapped item.
        val stage = data.firstOrNull { it.type == item.type }
        stage?.let {
            when (stage.type) {
                ProfileCompletionType.BASIC_INFO -> {
                    Url("", UrlType.EDIT_PROFILE)
                        .addSource("sp complete profile")
                        .let {
                            action.postValue(GotoDeeplink(it))
                        }
                }

                ProfileCompletionType.HIRES -> {
                    // A HIRES stage at exactly 100 opens the user's own hires; any other value
                    // opens all requirements. With no cached profile, the id falls back to an
                    // empty string.
                    val url = if (stage.completionPercent == 100) {
                        val userId = kvStorage.getModel("user_profile", User::class.java)?.id
                        RequirementsNavigation.getUserHiresReqUrl(userId.orEmpty(), "sp complete profile")
                    } else {
                        RequirementsNavigation.getAllRequirementsUrl("sp complete profile")
                    }
                    action.postValue(GotoDeeplink(url))
                }

                ProfileCompletionType.REFERENCES -> {
                    Url(null, UrlType.SP_REFERENCES)
                        .addSource("sp complete profile")
                        .let {
                            action.postValue(GotoDeeplink(it))
                        }
                }

                else -> {
                    // Any other stage type opens the in-app step screen for that type instead of a
                    // deeplink.
                    action.postValue(GotoProfileCompletionStep(stage.type))
                }
            }
        }
    }

    fun onDoneClicked() {
        // Nothing is logged if the summary has not loaded; this method only records the analytics
        // event.
        profileCompletionData.value?.let {
            eventsHelper.onDoneClicked(it)
        }
    }

    fun trackBackClick() {
        eventsHelper.onBackClick()
    }
}
