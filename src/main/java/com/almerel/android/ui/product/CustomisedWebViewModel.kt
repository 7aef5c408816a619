/*
 * Backs a web view screen that loads a resolved URL, handles back presses and builds share
 * messages for requirement-create, ad-create and generic pages. The init method must run first: it
 * sets the flow flags, sets the source header, resolves the URL through the delegated
 * WebViewDataProvider and posts it with headers to gotoUrl, remembering it as firstPageUrl. In a
 * create flow, back presses toggle an exit confirmation, and the cancel call resets it. The
 * canGoBack method uses firstPageUrl and regex patterns from remote config to decide whether web
 * history may be followed, and each user action logs an analytics event.
 */
package com.almerel.android.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.WebViewUrlConfig
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.webview.WebViewLoadData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.product.component.CustomisedWebViewEventsHelper
import com.almerel.android.util.extensions.isGuestUser
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.webview.WebViewDataProvider
import com.almerel.android.webview.WebViewDataProviderImpl
import javax.inject.Inject

class CustomisedWebViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    frcHelper: FrcHelper,
    private val resourcesProvider: ResourcesProvider,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(), WebViewDataProvider by WebViewDataProviderImpl(kvStorage) {

    private var firstPageUrl: String? = null
    private var isRequirementCreateFlow: Boolean = false
    private var isAdCreateFlow: Boolean = false
    private var exitConfirmationShown: Boolean = false

    private val _gotoUrl = MutableLiveData<WebViewLoadData>()
    val gotoUrl: LiveData<WebViewLoadData> = _gotoUrl

    val navigateTo =
        SingleLiveEvent<NavigationTo>()

    val showExitConfirmation = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val openShare = SingleLiveEvent<String>()

    val showSignup = SingleLiveEvent<Boolean>()

    private val allowedBackTrackUrls: List<String>

    private val eventsHelper: CustomisedWebViewEventsHelper

    init {
        // Read once from the remote config model; the default pattern is used only when the model
        // or its list is null, so a configured empty list makes canGoBack always return false.
        allowedBackTrackUrls =
            frcHelper.getModel("WEB_VIEW_URL_OVERRIDE_CONFIG", WebViewUrlConfig::class.java)
                ?.allowedBackTrackUrls ?: listOf("^.*/checkout/review.*$")
        eventsHelper = CustomisedWebViewEventsHelper(analyticsHelper)
    }

    fun init(url: String, urlTypeInt: Int?, source: String?) {
        // urlTypeInt is used as an index into UrlType.values(), so it must be a valid ordinal when
        // it is not null.
        if (urlTypeInt != null && (UrlType.values()[urlTypeInt] == UrlType.POST_REQUIREMENTS || UrlType.values()[urlTypeInt] == UrlType.POST_REQUIREMENTS_OLD)) {
            isRequirementCreateFlow = true
            // The sign-up sheet is requested only when a stored profile exists and is a guest;
            // with no stored profile nothing is shown.
            kvStorage.getModel("user_profile", User::class.java)?.let { user ->
                if (user.isGuestUser()) {
                    showSignup.value = true
                    onPromptOnboarding("signup sheet")
                }
            }
        } else if (url.contains("/ad/post/") && url.endsWith("create")) {
            isAdCreateFlow = true
        }
        setSourceInHeader(source)
        // If the URL cannot be resolved, nothing loads and firstPageUrl stays null, but the flags
        // and source header set above remain.
        val originalUrl = getUrl(url) ?: return
        firstPageUrl = originalUrl
        _gotoUrl.value = WebViewLoadData(originalUrl, getHeaders())
    }

    fun onPageError() {
        // Do nothing
    }

    fun onPageFinishedLoading() {
        // Do nothing
    }

    /**
     * Returns true when the confirmation is now showing, so the press is consumed; a second press
     * without cancel flips the flag back and returns false. For example, press one posts
     * Pair(true, isForceClose) and returns true, press two returns false. Outside the create flows
     * it always returns false.
     */
    fun onClickBack(isForceClose: Boolean): Boolean {
        if (isRequirementCreateFlow || isAdCreateFlow) {
            exitConfirmationShown = !exitConfirmationShown
            if (exitConfirmationShown) {
                showExitConfirmation.value = Pair(true, isForceClose)
                analyticsHelper.logEvent(
                    "snippet shown",
                    mapOf(
                        "snippetType" to "requirement form dismiss",
                        "source" to "requirement form"
                    )
                )
            }
            return exitConfirmationShown
        }
        return false
    }

    fun onClickExitConfirmationCancel() {
        // Resetting here means the next back press shows the confirmation again instead of
        // returning false.
        exitConfirmationShown = false
    }

    fun setNewUrl(url: String?) {
        // A null resolved URL returns early and leaves the current gotoUrl value unchanged.
        _gotoUrl.value = WebViewLoadData(getUrl(url) ?: return, getHeaders())
    }

    /**
     * Returns false on the first page; elsewhere it returns true only if the whole current URL
     * matches a pattern, e.g. ".../checkout/review/5" matches the default. A null URL never
     * matches.
     */
    fun canGoBack(currentUrl: String?): Boolean {
        if (firstPageUrl != currentUrl) {
            if (allowedBackTrackUrls.isNotEmpty()) {
                allowedBackTrackUrls.forEach { element ->
                    if (currentUrl?.matches(Regex(element)) == true) {
                        return true
                    }
                }
            }
            return false
        }
        return false
    }

    fun onClickShare(currentPage: String?, title: String?) {
        currentPage ?: return
        // The requirement flow takes priority over the projects path; any other page shares its
        // bare URL.
        val shareMsg = when {
            isRequirementCreateFlow -> {
                resourcesProvider.getString(
                    R.string.share_message_create_req,
                    currentPage
                )
            }
            currentPage.contains(PROJECTS_URL_PATH_FORMAT) -> {
                // A null title becomes an empty string in the formatted message.
                resourcesProvider.getString(R.string.projects_share_msg, title.orEmpty(), currentPage)
            }

            else -> currentPage
        }

        eventsHelper.onClickShare(currentPage)
        openShare.value = shareMsg
    }

    fun trackBackClick() {
        analyticsHelper.logEvent(
            "Click on back",
            "source" to (if (isRequirementCreateFlow) "requirement form" else "generic web view")
        )
    }

    fun trackExitConfirmationCancelClick() {
        analyticsHelper.logEvent(
            "snippet action clicked",
            mapOf(
                "snippetType" to "requirement form dismiss",
                "action" to "no",
            )
        )
    }

    fun trackExitConfirmationConfirmClick() {
        analyticsHelper.logEvent(
            "snippet action clicked",
            mapOf(
                "snippetType" to "requirement form dismiss",
                "action" to "dismiss",
            )
        )
    }

    /**
     * Called only from init, when a guest user enters the requirement flow.
     */
    private fun onPromptOnboarding(type: String) {
        analyticsHelper.logEvent(
            "prompt to onboard",
            mapOf(
                "type" to type,
                "action" to "create requirement",
                "source" to "requirement form"
            )
        )
    }
}
