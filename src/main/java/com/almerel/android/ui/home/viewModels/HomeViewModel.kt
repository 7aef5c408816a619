/*
 * Drives the home screen. It builds the bottom navigation tab list from the stored user profile,
 * resolves deep links into fragment or activity navigation events, and surfaces the post upload
 * thumbnail, the in-app review prompt and analytics events. Work launched on ioContext publishes
 * results with postValue, because setValue may only be called on the main thread. Deep link
 * resolution is forwarded to an internal NavigationHandlerImpl, so this class satisfies
 * NavigationHandler by delegation. The "post_uri" key is shared: savePostThumbnail writes it,
 * showPostUploadThumb reads it, and clearImgUploadThumbnail removes it.
 */
package com.almerel.android.ui.home.viewModels

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.service.CreateRequirementService
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostVideoService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.navigation.common.BaseNavigationUtils
import com.almerel.android.ui.navigation.common.NavigationAction
import com.almerel.android.ui.navigation.common.NavigationAction.ActivityNavigation
import com.almerel.android.ui.navigation.common.NavigationAction.FragmentNavigation
import com.almerel.android.ui.navigation.common.NavigationHandler
import com.almerel.android.ui.navigation.common.NavigationHandlerImpl
import com.almerel.android.ui.navigation.common.data.BottomNavFragmentData
import com.almerel.android.ui.navigation.common.data.OtherBottomNavFragmentData
import com.almerel.android.ui.navigation.common.data.ProfileBottomNavFragmentData
import com.almerel.android.util.debounce
import com.almerel.android.util.isShopInNavEnabled
import com.almerel.android.util.extensions.isGuestUser
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    @Named("IO") val ioContext: CoroutineContext,
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val sessionStorage: SessionStorage,
    val frcHelper: FrcHelper,
    val analyticsHelper: AnalyticsHelper,
) : BaseViewModel(),
    NavigationHandler {
    /**
     * Built here from the same injected dependencies rather than injected itself.
     * getNavigationAction forwards every call to it.
     */
    private val navigationHandler: NavigationHandler =
        NavigationHandlerImpl(
            apiServices = apiServices,
            kvStorage = kvStorage,
            sessionStorage = sessionStorage
        )

    /**
     * Set only by initFragments, from the "user_profile" entry. It stays null if no profile is
     * stored.
     */
    private var currentUser: User? = null

    /**
     * Receives fragment destinations resolved by handleDeeplink.
     */
    val navigationIdWithParams = SingleLiveEvent<FragmentNavigation>()

    val navigationTabWithParams = SingleLiveEvent<NavigationAction.TabNavigation>()

    /**
     * Receives activity destinations resolved by handleDeeplink.
     */
    val navigationIntentWithParams = SingleLiveEvent<ActivityNavigation>()

    private val _bottomNavFragments =
        MutableLiveData<List<BottomNavFragmentData>>()

    val bottomNavFragments: LiveData<List<BottomNavFragmentData>> = _bottomNavFragments

    val postUpload = SingleLiveEvent<String>()
    val launchInAppReview = SingleLiveEvent<Boolean>()

    /**
     * Created on the first checkForInAppReviewFlow call and then reused, so repeated calls go
     * through one debounce instance.
     */
    private var debounceInAppFlow: ((String) -> Unit)? = null

    enum class InAppReviewStatus {
        COMPLETE, SUCCESS, FAILURE
    }

    /**
     * Emits five tabs in a fixed order: feeds, then shop or discover, then community, then
     * professionals, then profile. The list is built on ioContext, so it is published with
     * postValue.
     */
    fun initFragments() {
        viewModelScope.launch(ioContext) {
            currentUser = kvStorage.getModel("user_profile", User::class.java)
            val fragments = ArrayList<BottomNavFragmentData>()
            OtherBottomNavFragmentData(R.id.feeds_tab_screen, null).also { fragments.add(it) }
            // When the shop flag is on, the second tab is the mixed feed with an empty bundle.
            // Otherwise it is discover with no arguments.
            if (isShopInNavEnabled(kvStorage)) {
                OtherBottomNavFragmentData(R.id.mixed_feed_screen, bundleOf()).also { fragments.add(it) }
            } else {
                OtherBottomNavFragmentData(R.id.discover_screen, null).also { fragments.add(it) }
            }
            OtherBottomNavFragmentData(R.id.community_tabs_screen, null).also { fragments.add(it) }
            OtherBottomNavFragmentData(R.id.professionals_screen, null).also { fragments.add(it) }
            // With no stored user, the profile tab uses the destination chosen for a null user, a
            // null image and an empty name.
            ProfileBottomNavFragmentData(
                BaseNavigationUtils.getProfileDestinationIdForUser(currentUser),
                null,
                currentUser.isGuestUser(),
                currentUser?.profileImageUrl,
                currentUser?.name ?: ""
            ).also { fragments.add(it) }

            _bottomNavFragments.postValue(fragments)
        }
    }

    fun handleDeeplink(
        url: Url?,
        source: String?
    ) {
        viewModelScope.launch(ioContext) {
            // Nothing is posted for a null url or an unresolved action. Action types other than
            // fragment and activity navigation are also dropped.
            if (url == null) return@launch
            val navAction = getNavigationAction(url, source) ?: return@launch
            if (navAction is FragmentNavigation) {
                ConsoleLog.d(
                    "TEST_FS_FULL_SCREEN",
                    "handleDeeplink ${navAction.destinationId} , ${navAction.arguments}"
                )
                handleFragmentNavigationResult(navAction)
            } else if (navAction is ActivityNavigation) {
                navigationIntentWithParams.postValue(navAction)
            }
        }
    }

    private fun handleFragmentNavigationResult(result: FragmentNavigation) {
        navigationIdWithParams.postValue(result)
    }

    fun clearImgUploadThumbnail() {
        viewModelScope.launch {
            kvStorage.removeKey("post_uri")
        }
    }

    /**
     * Posts the stored path only while one of the three upload services reports running and a path
     * has been saved.
     */
    fun showPostUploadThumb() {
        if (PostVideoService.isPostVideoServiceStarted ||
            PostImageCompressService.isPostPhotosServiceStarted ||
            CreateRequirementService.isServiceRunning
        ) {
            val path = kvStorage.getString("post_uri")
            if (path != null) {
                postUpload.postValue(path)
            }
        }
    }

    fun checkForInAppReviewFlow() {
        if (debounceInAppFlow == null) {
            debounceInAppFlow =
                debounce(waitMs = 1000, coroutineScope = viewModelScope) {
                    launchInAppReviewFlow()
                }
        }
        debounceInAppFlow?.invoke("")
    }

    private fun launchInAppReviewFlow() {
        // The flag is cleared right after posting, so the prompt fires once until
        // FeedSessionStorage sets it again.
        if (FeedSessionStorage.showInAppReview) {
            launchInAppReview.postValue(true)
            FeedSessionStorage.showInAppReview = false
        }
    }

    fun savePostThumbnail(path: String) {
        viewModelScope.launch {
            kvStorage.saveString("post_uri", path)
        }
    }

    /**
     * All three statuses log the same event name with a different boolean key, plus the message,
     * which may be null.
     */
    fun logEvent(
        status: InAppReviewStatus,
        message: String? = null
    ) {
        when (status) {
            InAppReviewStatus.SUCCESS -> {
                analyticsHelper.logEvent("show_rating_dialog", mapOf("success" to true, "message" to message))
            }

            InAppReviewStatus.FAILURE -> {
                analyticsHelper.logEvent(
                    "show_rating_dialog",
                    mutableMapOf<String, Any?>("failure" to true, "message" to message)
                )
            }

            InAppReviewStatus.COMPLETE -> {
                analyticsHelper.logEvent(
                    "show_rating_dialog",
                    mutableMapOf<String, Any?>("complete" to true, "message" to message)
                )
            }
        }
    }

    fun onAppExit() {
        analyticsHelper.logEvent("app exit")
    }

    fun trackFlexibleUpdateScreenShown() {
        analyticsHelper.logEvent("flexible app update screen shown")
    }

    fun trackFlexibleUpdateCompleteClicked() {
        analyticsHelper.logEvent("flexible app complete clicked")
    }

    /**
     * Suspends while the delegate resolves the url. It returns null when no action matches, which
     * handleDeeplink treats as nothing to do.
     */
    override suspend fun getNavigationAction(
        url: Url,
        source: String?
    ) = navigationHandler.getNavigationAction(url, source)
}
