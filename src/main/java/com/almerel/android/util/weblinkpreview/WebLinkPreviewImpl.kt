/*
 * Downloads the page at a url with Jsoup, following redirects within the timeout, and hands the
 * parsed document or the error to the listeners.
 */
package com.almerel.android.util.weblinkpreview

import android.content.Context
import com.almerel.android.di.annotation.ApplicationContext
import javax.inject.Inject
import org.jsoup.Jsoup

private const val TIMEOUT_MILLIS = 10_000

/**
 * Fetches and parses the page in the caller's thread; callers run it off the main thread. The
 * context is taken for the graph's binding and not needed for the fetch.
 */
class WebLinkPreviewImpl @Inject constructor(
    @ApplicationContext context: Context
) : WebLinkService {

    override fun webLinkNetworkCall(url: String, listeners: WebLinkServiceListeners) {
        val document = try {
            Jsoup.connect(url)
                .timeout(TIMEOUT_MILLIS)
                .followRedirects(true)
                .get()
        } catch (e: Exception) {
            listeners.onFailure(e)
            return
        }
        // onSuccess runs outside the try, so an exception it throws goes to the caller, not to
        // onFailure.
        listeners.onSuccess(document)
    }
}
