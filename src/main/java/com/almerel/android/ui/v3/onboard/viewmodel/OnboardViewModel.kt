/*
 * Connects the onboarding screens to an OnboardNavigator, analytics and url resolution. Both
 * navigation streams come directly from the navigator, and init passes the intent type, feed
 * origin and exit-warning flag to the navigator while keeping copies in fields. The error-sheet
 * callbacks log analytics, and for a non-blank deeplink they resolve it, tag its source and post
 * it to openDeeplink.
 */
package com.almerel.android.ui.v3.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.model.InitialOnboardNavigation
import com.almerel.android.ui.v3.onboard.model.OnboardNavigation
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver

import javax.inject.Inject

class OnboardViewModel @Inject constructor(
    val repository: OnboardMainRepository,
    private val onboardNavigator: OnboardNavigator,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver
) : BaseViewModel() {

    /**
     * Read once at construction, so observers watch the same LiveData object that the navigator
     * held at that moment.
     */
    val onboardNavigation: LiveData<OnboardNavigation> = onboardNavigator.navigation

    val initialOnboardNavigation: LiveData<InitialOnboardNavigation> =
        onboardNavigator.initialNavigation
    /**
     * These defaults hold until init overwrites them.
     */
    private var onboardIntentType: OnboardIntentType = OnboardIntentType.NEW_USER
    private var isFromFeed: Boolean = false
    private var showExitWarningFromIntent: Boolean = false
    private val _openDeeplink = MutableLiveData<Url>()
    val openDeeplink: LiveData<Url> get() = _openDeeplink

    fun init(onboardIntentType: OnboardIntentType, showExitWarningFromIntent: Boolean, fromFeed: Boolean) {
        this.onboardIntentType = onboardIntentType
        this.showExitWarningFromIntent = showExitWarningFromIntent
        this.isFromFeed = fromFeed
        onboardNavigator.initNavigator(onboardIntentType, fromFeed, showExitWarningFromIntent)
    }

    /**
     * The click is logged even when deeplink is null or blank. If process returns null, the
     * safe-call chain stops and nothing is posted. postValue lets this run off the main thread,
     * and observers receive the value later on the main thread.
     */
    fun errorSheetCtaClicked(deeplink: String?, ctaText: String?) {
        analyticsHelper.logEvent("snippet action clicked", "action" to ctaText)
        if (!deeplink.isNullOrBlank()) {
            urlResolver
                .process(deeplink)
                ?.addSource("requirement detail")
                ?.let { _openDeeplink.postValue(it) }
        }
    }

    fun logErrorSheetShown(title: String) {
        analyticsHelper.logEvent("snippet shown", "snippetType" to title)
    }
}
