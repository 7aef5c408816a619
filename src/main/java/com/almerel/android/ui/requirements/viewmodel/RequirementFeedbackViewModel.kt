/*
 * Drives the web view for the feedback page. init resolves the start URL through the delegated
 * WebViewDataProvider and loads it with its headers. setNewUrl replaces the page with later URLs.
 * canGoBack compares the current page with the first one.
 */
package com.almerel.android.ui.requirements.viewmodel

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

class RequirementFeedbackViewModel @Inject constructor(private val kvStorage: KVStorage,
													   private val analyticsHelper: AnalyticsHelper)
	: BaseViewModel(), WebViewDataProvider by WebViewDataProviderImpl(kvStorage) {
	private var firstPageUrl: String? = null
	private val _gotoUrl = MutableLiveData<WebViewLoadData>()
	val gotoUrl: LiveData<WebViewLoadData> = _gotoUrl
	val navigateTo = SingleLiveEvent<NavigationTo>()

	fun init(url: String, source: String?) {
		// If getUrl rejects the URL, nothing is set: there is no source header and no load, and
		// canGoBack stays false.
		firstPageUrl = getUrl(url) ?: return
		// Runs before getHeaders, so the first load's headers are built after the source is set.
		setSourceInHeader(source)
		firstPageUrl?.also { _gotoUrl.value = WebViewLoadData(it, getHeaders()) }
	}

	fun setNewUrl(url: String?) {
		// A null or rejected URL keeps the current page.
		val newUrl = getUrl(url) ?: return
		_gotoUrl.value = WebViewLoadData(newUrl, getHeaders())
	}

	/**
	 * Example: start at page A and move to B, and this is true; back on A, or before any load, it
	 * is false.
	 */
	fun canGoBack() = gotoUrl.value?.url?.let { firstPageUrl != it } ?: false

	fun trackBackClick() {
		analyticsHelper.logEvent(
			"Click on back",
			"source" to "connection feedback web view"
		)
	}
}
