/*
 * Holds the web view state for an outreach form. init records the first URL, logs a visit event
 * and publishes the first load request, and setNewUrl publishes later ones. Each request pairs the
 * URL from the delegated getUrl with the delegated headers, so setSourceInHeader runs before the
 * first request is built. canGoBack compares the last published URL with the first one.
 */
package com.almerel.android.ui.common.outreach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.webview.WebViewLoadData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.webview.WebViewDataProvider
import com.almerel.android.webview.WebViewDataProviderImpl
import javax.inject.Inject

class OutReachQuestionsViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    analyticsHelper: AnalyticsHelper
) : BaseViewModel(), WebViewDataProvider by WebViewDataProviderImpl(kvStorage) {

    private val eventsHelper = OutReachEventsHelper(analyticsHelper, "outreach form")

    /**
     * Set by init and read by canGoBack as the start of the flow.
     */
    private var firstPageUrl: String? = null

    private val _gotoUrl: MutableLiveData<WebViewLoadData> = MutableLiveData()
    val gotoUrl: LiveData<WebViewLoadData>
        get() = _gotoUrl

    val navigateTo = SingleLiveEvent<NavigationTo>()

    fun init(url: String, source: String?) {
        firstPageUrl = url

        handleScreenVisitedEvent(url, source)

        setSourceInHeader(source)
        // A null from getUrl publishes nothing, so gotoUrl keeps its previous value.
        getUrl(url)?.let {
            _gotoUrl.value = WebViewLoadData(
                url = it,
                headers = getHeaders()
            )
        }
    }

    fun setNewUrl(url: String?) {
        getUrl(url)?.let {
            _gotoUrl.value = WebViewLoadData(
                url = it,
                headers = getHeaders()
            )
        }
    }

    fun canGoBack(): Boolean {
        val currentUrl = _gotoUrl.value?.url
        // Returns false before any URL is published and while the published URL still equals the
        // first page URL.
        return if (currentUrl != null) {
            firstPageUrl != currentUrl
        } else false
    }

    fun trackBackClick() {
        eventsHelper.logBackClick()
    }

    private fun handleScreenVisitedEvent(
        url: String,
        source: String?
    ) {
        // Takes the text after the host segment, cuts it at the first /contact and removes users/.
        // For example, a path users/survey/contact gives survey. Without the host segment, an
        // empty name is logged.
        val urlSplit = url.split("koloapp.in/")
        val screenName = urlSplit.getOrNull(1)
            ?.split("/contact")
            ?.getOrNull(0)
            ?.replace("users/", "")

        eventsHelper.logOutReachFlowVisited(screenName.orEmpty())
    }
}
