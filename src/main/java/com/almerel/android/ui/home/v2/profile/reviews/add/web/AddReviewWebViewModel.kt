/*
 * Turns a review path into a web page request for a WebView and logs the back-press event.
 * onReceiveReviewPath reads the stored access key, reduces a full URL to its path and sets the
 * source header. It then posts WebViewLoadData to webPageRequest for observers to load, using
 * getUrl and getHeaders from the delegated WebViewDataProvider.
 */
package com.almerel.android.ui.home.v2.profile.reviews.add.web

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.webview.WebViewLoadData
import com.almerel.android.webview.WebViewDataProvider
import com.almerel.android.webview.WebViewDataProviderImpl
import javax.inject.Inject

class AddReviewWebViewModel @Inject constructor(
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(),
    WebViewDataProvider by WebViewDataProviderImpl(
        kvStorage = kvStorage,
    ) {

    private val _webpageRequest = MutableLiveData<WebViewLoadData>()
    val webPageRequest: LiveData<WebViewLoadData> = _webpageRequest

    fun onReceiveReviewPath(path: String, source: String?) {
        // A null key means nothing is posted; the key's value is not used past this check.
        val accessKey = kvStorage.getString("user_access_key")

        // a full URL is reduced to its path
        val reviewPath =
            if (path.startsWith("http")) Uri.parse(path).path else path

        // This runs before getHeaders is called below, so the source is set first.
        setSourceInHeader(source)

        accessKey?.let {
            // The let block is inline, so if getUrl returns null this return leaves
            // onReceiveReviewPath without posting anything.
            _webpageRequest.value = WebViewLoadData(
                url = getUrl("https://app.example$reviewPath") ?: return,
                headers = getHeaders()
            )
        }
    }

    fun trackExit() {
        analyticsHelper.logEvent(
            "Click on back" ,
            "source" to "add review screen"
        )
    }
}
