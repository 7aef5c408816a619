/*
 * Resolves a user deeplink by fetching that user's profile on the IO context and turns the result
 * into one-shot events: open the own profile, show another user's profile data, or go back when
 * anything throws. It also logs analytics for an error sheet. When the sheet's call-to-action
 * carries a deeplink, it resolves that link through UrlResolver, tags it with a source and emits
 * it for the screen to handle. Results from the coroutine are published with postValue.
 * errorSheetCtaClicked sets its event's value directly, which LiveData allows only on the main
 * thread.
 */
package com.almerel.android.ui.home.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.model.ProfileData
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class PostActivityViewModel @Inject constructor(
        private val apiServices: ApiServices,
        private val kvStorage: KVStorage,
        @Named("IO")
        private val ioContext: CoroutineContext,
        private val analyticsHelper: AnalyticsHelper,
        private val urlResolver: UrlResolver
) : ViewModel() {

    val onApiFailure = SingleLiveEvent<NavigationTo>()
    val profileData = SingleLiveEvent<ProfileData>()
    val openSelfProfile = SingleLiveEvent<Url>()
    val handleDeeplink = SingleLiveEvent<Url>()

    fun onReceiveUserDeeplink(userId: String?, section: ProfileFragmentType?, source: String?,
                              profileVisitInfo: ProfileVisitInfo?, adId: String?) {
        viewModelScope.launch(ioContext) {
            try {
                // A missing access key is sent as an empty token rather than skipping the request.
                val token = kvStorage.getString("user_access_key") ?: ""
                // A null userId is requested as an empty id, and a null user in the response ends
                // the call with no event at all.
                apiServices.getUserProfile(token, userId.orEmpty(), "profile").user?.let {
                    if (it.isSelfPost) {
                        openSelfProfile.postValue(Url(null, UrlType.USER_PROFILE))
                    } else {
                        // For another user's profile, a null userId also ends without an event,
                        // even though the profile loaded.
                        userId?.let { userId ->

                            profileData.postValue(ProfileData(
                                    userId = userId,
                                    isSelf = it.isSelfPost,
                                    isHomeOwner = it.professionId == 13,
                                    section = section,
                                    source = source,
                                    profileVisitInfo = profileVisitInfo,
                                    adId = adId
                            ))
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading the token, making the request or posting becomes a
                // single GoBack event instead of reaching the caller.
                onApiFailure.postValue(GoBack)
            }
        }
    }

    fun logErrorSheetShown(title: String) {
        analyticsHelper.logEvent("snippet shown", "snippetType" to title)
    }

    fun errorSheetCtaClicked(deeplink: String?, ctaText: String?) {
        analyticsHelper.logEvent("snippet action clicked", "action" to ctaText)
        // A null or blank deeplink only logs the click, and a link that UrlResolver returns null
        // for emits nothing.
        if (deeplink.isNullOrBlank().not()) {
            urlResolver.process(deeplink)?.addSource("requirement detail")?.let {
                handleDeeplink.value = it
            }
        }
    }
}
