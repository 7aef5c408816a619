/*
 * Drives a buy-credits web view: init resolves the first URL, records the source and emits it with
 * headers on gotoUrl, and setNewUrl emits later URLs the same way. onPageLoadFinished asks the
 * view to clear its history once a loaded page carries an id query parameter.
 */
package com.almerel.android.ui.common.buyCredits

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.webview.WebViewLoadData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.webview.WebViewDataProvider
import com.almerel.android.webview.WebViewDataProviderImpl
import javax.inject.Inject

class BuyCreditsViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val urlResolver: UrlResolver
) : BaseViewModel(), WebViewDataProvider by WebViewDataProviderImpl(kvStorage) {

    private var firstPageUrl: String? = null
    private var source: String? = null
    private var currentPage:String? = null

    private val _gotoUrl = MutableLiveData<WebViewLoadData>()
    val gotoUrl: LiveData<WebViewLoadData>
        get() = _gotoUrl

    val navigateTo = SingleLiveEvent<NavigationTo>()

    val clearHistory = SingleLiveEvent<Boolean>()

    fun init(url: String, source: String?) {
        // If getUrl returns null, init stops here, so the source is neither stored nor set in the
        // header and nothing is emitted.
        val pageUrl = getUrl(url) ?: return
        this.firstPageUrl = pageUrl
        setSourceInHeader(source = source)
        this.source = source
        _gotoUrl.value = WebViewLoadData(url = firstPageUrl ?: return, headers = getHeaders())
    }

    fun setNewUrl(url: String?){
        // A null or unresolvable url returns before gotoUrl changes.
        _gotoUrl.value =WebViewLoadData(url = getUrl(url) ?: return, headers = getHeaders())
    }

    fun onPageLoadFinished(newUrl: String?){
        currentPage = newUrl

        val uri = Uri.parse(newUrl ?: return)

        val id = if (uri.isHierarchical) uri.getQueryParameter("id") else null

        id?.run {
            clearHistory.postValue(true)
        }
    }

    fun trackBackClick() {
        analyticsHelper.logEvent("Click on back", "source" to "outreach form")
    }

    /**
     * A null source or any other text returns false.
     */
    fun shouldExitFlow() = source == "requirement detail"

}
