/*
 * Decides which onboarding screen comes next and publishes each decision as a navigation event.
 * initNavigator stores the launch intent type and flags, then posts the first destination on
 * initialNavigation. Every later callback posts to navigation. Choices read the user's progress
 * from the repository and boolean flags from frcHelper, so the same callback can lead to different
 * screens as that state changes. initNavigator should run first, because onLanguageSelected and
 * the home-screen event read the fields it sets.
 */
package com.almerel.android.ui.v3.onboard.component

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.almerel.android.R
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.UserType
import com.almerel.android.domain.model.location.FindLocationLaunchType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.model.DefaultNavigation
import com.almerel.android.ui.v3.onboard.model.DefaultNavigationFromTo
import com.almerel.android.ui.v3.onboard.model.DefaultNavigationWithOption
import com.almerel.android.ui.v3.onboard.model.FinishLanguageSelection
import com.almerel.android.ui.v3.onboard.model.FinishOnboardAndGoHome
import com.almerel.android.ui.v3.onboard.model.InitialOnboardNavigation
import com.almerel.android.ui.v3.onboard.model.OnboardNavigation
import com.almerel.android.ui.v3.onboard.model.PopBackStack
import com.almerel.android.ui.v3.onboard.model.RestartLanguageSelection
import com.almerel.android.ui.v3.onboard.model.SearchLocationLaunchType
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class OnboardNavigatorImpl @Inject constructor(
        val repository: OnboardMainRepository,
        @Named("IO") val ioContext: CoroutineContext,
        val frcHelper: FrcHelper) : OnboardNavigator, CoroutineScope {

    /**
     * Only navigateToOnboardScreen posts to initialOnboardNavigation; every other method posts to
     * onboardNavigation.
     */
    private val onboardNavigation = SingleLiveEvent<OnboardNavigation>()
    private val initialOnboardNavigation = SingleLiveEvent<InitialOnboardNavigation>()

    override val navigation: LiveData<OnboardNavigation>
        get() = onboardNavigation

    override val initialNavigation: LiveData<InitialOnboardNavigation>
        get() = initialOnboardNavigation

    /**
     * These fields are written only by initNavigator. Before that call onboardIntentType is null,
     * which onLanguageSelected treats as not LANGUAGE, and isFromFeed is false, which makes the
     * home event's last argument false.
     */
    private var onboardIntentType: OnboardIntentType? = null
    private var showExitWarningFromIntent: Boolean = false
    private var isFromFeed: Boolean = false

    override fun initNavigator(onboardIntentType: OnboardIntentType,
                               isFromFeed: Boolean,
                               showExitWarningFromIntent: Boolean) {
        this.onboardIntentType = onboardIntentType
        this.showExitWarningFromIntent = showExitWarningFromIntent
        this.isFromFeed = isFromFeed
        navigateToOnboardScreen(onboardIntentType)
    }

    /**
     * Maps each intent type to one destination; the when covers every OnboardIntentType listed, so
     * it yields a value for each case here. Example: CHANGE_LOCATION with isFromFeed true opens
     * selectLocationFragment with the back button enabled and source "location update".
     */
    private fun navigateToOnboardScreen(onboardIntentType: OnboardIntentType) {
        val navigation = when (onboardIntentType) {
            OnboardIntentType.LOGIN -> {
                DefaultNavigation(R.id.onBoardMobileNoEntryFragment)
            }
            OnboardIntentType.LANGUAGE -> {
                DefaultNavigation(R.id.selectLanguageFragment)
            }
            OnboardIntentType.CHANGE_LOCATION -> {
                // Only the ordinal Int is sent, so reordering the FindLocationLaunchType constants
                // changes the value the destination receives.
                DefaultNavigationWithOption(R.id.selectLocationFragment,
                        mapOf(Pair("enable_back_button", isFromFeed),
                                Pair("source", "location update"),
                                Pair("find_location_launch_type",
                                        FindLocationLaunchType.CONTENT_LOCATION.ordinal)))
            }
            OnboardIntentType.SWITCH_USER_TYPE -> {
                DefaultNavigation(R.id.onBoardOccupationFragment)
            }
            OnboardIntentType.SHOP_LOCATION_MAP -> {
                DefaultNavigationWithOption(R.id.shopLocationMapsScreen,
                        mapOf(Pair("source", "edit profile")))
            }
            OnboardIntentType.SHOP_LOCATION_SEARCH -> {
                DefaultNavigationWithOption(R.id.shopLocationSearchScreen,
                        mapOf(Pair("search_launch_type",
                                SearchLocationLaunchType.SEARCH_FOR_RESULT.ordinal),
                                Pair("source", "edit profile")))
            }
            // All three intents share one route, and isFromFeed switches its options. From the
            // feed: back button on, guest flow off, source "feed". Otherwise: back button off,
            // guest flow on, source "splash screen".
            OnboardIntentType.GUEST_USER,
            OnboardIntentType.EXISTING_USER,
            OnboardIntentType.NEW_USER -> {
                DefaultNavigationWithOption(R.id.onBoardMobileNoEntryFragment,
                        mapOf(Pair("enable_back_button", isFromFeed),
                                Pair("enable_guest_user_flow", !isFromFeed),
                                Pair("source", if (isFromFeed) "feed" else "splash screen")))
            }
            // ONBOARD resumes at the first unfinished step that the repository reports.
            OnboardIntentType.ONBOARD -> {
                DefaultNavigation(getNextOnboardScreen())
            }
        }
        initialOnboardNavigation.postValue(navigation)
    }

    /**
     * Walks the checks in priority order and returns the first unfinished step. Service providers
     * are settled inside their own branch, so they never reach the profile or follow-categories
     * checks. Example: location set, user type set, service provider, profession set, services not
     * set gives onBoardServicesProvidedScreen. A home owner with a created profile, the flag on
     * and the category intent incomplete gets followCategoriesScreen. Any other user who passes
     * every check lands on onBoardProfileCreationFragment.
     */
    private fun getNextOnboardScreen(): Int {
        // The flag is fetched through frcHelper on every call; nothing in this class caches it.
        val isFollowCategoryLoggedInUserFlowEnabled = frcHelper.getBoolean(
                "ENABLE_FOLLOW_CATEGORY_SCREEN_LOGGED_IN_USER"
        )
        return when {
            !repository.isLocationUpdated() -> {
                R.id.locationFragment
            }
            !repository.isUserTypeSelected() -> {
                R.id.selectUserTypeFragment
            }
            repository.isServiceProvider() -> {
                when {
                    !repository.isProfessionUpdated() -> {
                        R.id.onBoardOccupationFragment
                    }
                    !repository.isServicesUpdated() -> {
                        R.id.onBoardServicesProvidedScreen
                    }
                    else -> {
                        R.id.onBoardProfileCreationFragment
                    }
                }
            }
            !repository.isProfileCreated() -> {
                R.id.onBoardProfileCreationFragment
            }
            isFollowCategoryLoggedInUserFlowEnabled
                    && !repository.isCategoryIntentComplete()
                    && repository.isHomeOwner() -> {
                R.id.followCategoriesScreen
            }
            else -> {
                R.id.onBoardProfileCreationFragment
            }
        }
    }

    /**
     * Goes home with the last argument fixed at false, unlike getHomeScreenNavigation, which
     * derives it from isFromFeed.
     */
    override fun onLocationUpdateSubmitted() {
        onboardNavigation.postValue(
                FinishOnboardAndGoHome(true, null, false, false)
        )
    }

    override fun onGuestUserFollowCategoriesDone() {
        onboardNavigation.postValue(
                getHomeScreenNavigation()
        )
    }

    /**
     * Three outcomes. A guest user with the new-user flag on moves from location to
     * followCategoriesV2Screen. A guest user with the flag off goes straight home. A non-guest
     * user moves from location to selectUserTypeFragment.
     */
    override fun onLocationSubmitted() {
        val isGuestUserFlowEnabled = repository.isGuestUser()
        val isFollowCategoryNewUserFlowEnabled = frcHelper.getBoolean(
                "ENABLE_FOLLOW_CATEGORY_SCREEN_NEW_USER"
        )
        val navigation = if(isGuestUserFlowEnabled && isFollowCategoryNewUserFlowEnabled)
            DefaultNavigationFromTo(R.id.locationFragment,
                    R.id.followCategoriesV2Screen,
                    true)
        else if(isGuestUserFlowEnabled) {
            getHomeScreenNavigation()
        }
        else {
            DefaultNavigationFromTo(R.id.locationFragment,
                    R.id.selectUserTypeFragment,
                    true)
        }
        onboardNavigation.postValue(navigation)
    }

    /**
     * Reverses the usual order, going from user type back to location, and passes change=true to
     * the location screen.
     */
    override fun onLocationChangeClicked() {
        onboardNavigation.postValue(DefaultNavigationFromTo(
                R.id.selectUserTypeFragment,
                R.id.locationFragment,
                true,
                mapOf(Pair("change", true))))
    }

    /**
     * HOME_OWNER and SELLER_SUPPLIER skip the occupation step and go straight to profile creation;
     * every other UserType goes to occupation first.
     */
    override fun onUserTypeSubmitted(userType: UserType) {
        onboardNavigation.postValue(when (userType) {
            UserType.HOME_OWNER, UserType.SELLER_SUPPLIER -> DefaultNavigationFromTo(
                    R.id.selectUserTypeFragment,
                    R.id.onBoardProfileCreationFragment,
                    true,
                    null)
            else -> DefaultNavigationFromTo(
                    R.id.selectUserTypeFragment,
                    R.id.onBoardOccupationFragment,
                    true,
                    null)
        })
    }

    /**
     * Moves from mobile-number entry to OTP verification; onChangeMobileClicked returns to the
     * entry screen.
     */
    override fun onOtpGenerated() {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(
                        R.id.onBoardMobileNoEntryFragment,
                        R.id.onBoardMobileOtpVerificationFragment,
                        false,
                        null
                )
        )
    }

    /**
     * Both login routes share handleLoginComplete and differ only in the screen they start from.
     */
    override fun onTrueCallerLoginComplete() {
        handleLoginComplete(R.id.onBoardMobileNoEntryFragment)
    }

    override fun onGuestUserRegistered() {
        handleGuestUserRegistered()
    }

    override fun onLoginComplete() {
        handleLoginComplete(R.id.onBoardMobileOtpVerificationFragment)
    }

    /**
     * The source may be null and is stored in the options map as given.
     */
    override fun onChangeShopLocationMap(startingScreenId: Int, source: String?) {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(startingScreenId,
                        R.id.shopLocationMapsScreen,
                        false,
                        mapOf(Pair("source", source)))
        )
    }

    /**
     * The launch type crosses as its ordinal, so the order of the SearchLocationLaunchType
     * constants must match on the receiving side.
     */
    override fun onChangeShopLocationSearch(startingScreenId: Int, launchType: SearchLocationLaunchType, source: String?) {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(startingScreenId,
                        R.id.shopLocationSearchScreen,
                        false,
                        mapOf(Pair("search_launch_type", launchType.ordinal),
                                Pair("source", source)))
        )
    }

    /**
     * Leaves the search screen for the map screen. latLng is forwarded as a map value even when it
     * is null.
     */
    override fun onChangeShopLocationSearchAndConfirm(latLng: LatLng?, source: String?) {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(R.id.shopLocationSearchScreen,
                        R.id.shopLocationMapsScreen,
                        true,
                        mapOf(Pair("searched_lat_lng", latLng),
                                Pair("source", source)))
        )
    }

    /**
     * Checks three cases in order. An onboarded home owner with the flag on and the category
     * intent incomplete goes to followCategoriesScreen. Any other onboarded user goes home. A user
     * not yet onboarded continues at getNextOnboardScreen's result. The first case must come
     * before the plain isOnboard case, since it is a narrower form of it. Both non-home routes
     * pass onBoardMobileNoEntryFragment as the last argument, whichever screen started the flow.
     */
    private fun handleLoginComplete(startingScreenId: Int) {
        val isFollowCategoryLoggedInUserFlowEnabled = frcHelper.getBoolean(
                "ENABLE_FOLLOW_CATEGORY_SCREEN_LOGGED_IN_USER"
        )
        onboardNavigation.postValue(
                when {
                    isFollowCategoryLoggedInUserFlowEnabled
                            && repository.isOnboard()
                            && !repository.isCategoryIntentComplete()
                            && repository.isHomeOwner() -> {
                        DefaultNavigationFromTo(
                                startingScreenId,
                                R.id.followCategoriesScreen,
                                true,
                                null,
                                R.id.onBoardMobileNoEntryFragment
                        )
                    }
                    repository.isOnboard() -> {
                        getHomeScreenNavigation()
                    }
                    else -> {
                        val nextScreen = getNextOnboardScreen()
                        DefaultNavigationFromTo(
                                startingScreenId,
                                nextScreen,
                                true,
                                null,
                                R.id.onBoardMobileNoEntryFragment
                        )
                    }
                }
        )
    }

    /**
     * navigationScreenId only decides whether to stay in onboarding; when it is non-null, the
     * destination itself comes from getNextOnboardScreen. Example: a guest whose location is not
     * set gets a non-null id, and getNextOnboardScreen then returns locationFragment. With
     * location set and no follow-categories case, the id is null and the guest goes home.
     */
    private fun handleGuestUserRegistered() {
        val isFollowCategoryLoggedInUserFlowEnabled = frcHelper.getBoolean(
                "ENABLE_FOLLOW_CATEGORY_SCREEN_LOGGED_IN_USER"
        )

        val navigationScreenId = if(!repository.isLocationUpdated()) {
            R.id.locationFragment
        } else if(isFollowCategoryLoggedInUserFlowEnabled
                && !repository.isCategoryIntentComplete()
                && repository.isHomeOwner()) {
            R.id.followCategoriesScreen
        } else null

        onboardNavigation.postValue(
                if(navigationScreenId != null) {
                    DefaultNavigationFromTo(
                            R.id.onBoardMobileNoEntryFragment,
                            getNextOnboardScreen(),
                            true,
                            null,
                            R.id.onBoardMobileNoEntryFragment
                    )
                } else {
                    getHomeScreenNavigation()
                }
        )
    }

    /**
     * Returns to the mobile-number entry screen so that a different number can be entered.
     */
    override fun onChangeMobileClicked() {
        onboardNavigation.postValue(PopBackStack(R.id.onBoardMobileNoEntryFragment, false))
    }

    /**
     * Uses PopBackStack's default arguments, unlike onChangeMobileClicked, which names a target
     * screen.
     */
    override fun onProfessionChanged() {
        onboardNavigation.postValue(
                PopBackStack()
        )
    }

    override fun onProfessionSelected() {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(
                        R.id.onBoardOccupationFragment,
                        R.id.onBoardServicesProvidedScreen,
                        false,
                        null
                )
        )
    }

    override fun onServicesSelected() {
        onboardNavigation.postValue(
                DefaultNavigationFromTo(
                        R.id.onBoardServicesProvidedScreen,
                        R.id.onBoardProfileCreationFragment,
                        true,
                        null
                )
        )
    }

    /**
     * Only a LANGUAGE launch ends here with FinishLanguageSelection. Any other intent type, or a
     * null type before initNavigator, restarts with the LOGIN intent. A null language is passed
     * through unchanged.
     */
    override fun onLanguageSelected(language: String?) {
        val navigation =
                if (onboardIntentType == OnboardIntentType.LANGUAGE) {
                    FinishLanguageSelection(language)
                } else {
                    RestartLanguageSelection(OnboardIntentType.LOGIN, language)
                }
        onboardNavigation.postValue(navigation)
    }

    /**
     * A home owner with the flag on and the category intent incomplete moves from profile creation
     * to followCategoriesScreen; everyone else goes home.
     */
    override fun onProfileUpdated() {
        val isFollowCategoryLoggedInUserFlowEnabled = frcHelper.getBoolean(
                "ENABLE_FOLLOW_CATEGORY_SCREEN_LOGGED_IN_USER"
        )
        onboardNavigation.postValue(
                if(isFollowCategoryLoggedInUserFlowEnabled
                        && !repository.isCategoryIntentComplete()
                        && repository.isHomeOwner()) {
                    DefaultNavigationFromTo(
                            R.id.onBoardProfileCreationFragment,
                            R.id.followCategoriesScreen,
                            true,
                            null)
                } else {
                    getHomeScreenNavigation()
                }
        )
    }

    override fun onFollowCategoriesDone() {
        onboardNavigation.postValue(
                getHomeScreenNavigation()
        )
    }

    /**
     * The last argument is true only when the launch came from the feed and isHOSignupComplete is
     * true. With isFromFeed false, && short-circuits and the repository is not queried.
     */
    private fun getHomeScreenNavigation() =
            FinishOnboardAndGoHome(true, null, false,
                    isFromFeed && repository.isHOSignupComplete()
            )

    /**
     * The scope runs on the injected "IO" context exactly as passed in.
     */
    override val coroutineContext: CoroutineContext
        get() = ioContext
}
