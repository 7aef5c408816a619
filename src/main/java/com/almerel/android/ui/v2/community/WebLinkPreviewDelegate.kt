/*
 * Fetches a linked web page and reports preview details through listener callbacks. The class is
 * its own coroutine scope bound to the given context. Each request launches a coroutine that
 * signals progress, then hands the service's parsed document to the transformer, or reports a
 * details object marked as failed.
 */
package com.almerel.android.ui.v2.community

import com.almerel.android.domain.model.community.WebLinkDataTransformer
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.util.weblinkpreview.WebLinkService
import com.almerel.android.util.weblinkpreview.WebLinkServiceListeners
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jsoup.nodes.Document

class WebLinkPreviewDelegate(
    val ioContext : CoroutineContext,
    private val webLinkService: WebLinkService

) :WebLinkPreview,CoroutineScope{
    override val coroutineContext: CoroutineContext
        get() = ioContext

    override fun getWebLinkPreviewData(url :String?, listeners : WebLinkPreviewListeners) {
        // A null url returns with no callback at all, not even onProgress.
        if(url ==null)
            return
        launch(ioContext) {
            // Called inside the launched coroutine on ioContext, not on the caller's thread.
            listeners.onProgress()
            webLinkService.webLinkNetworkCall(url,object :
                WebLinkServiceListeners {
                override fun onSuccess(document: Document) {
                    val webLinkData = WebLinkDataTransformer.transformWebLinkData(document)
                    listeners.onSuccess(webLinkData)
                }

                override fun onFailure(e: Exception) {
                    // A fresh details object with isRequestFailed set lets listeners tell a failed
                    // fetch from a page with no preview data.
                    WebLinkPreviewDetails().also {
                        it.isRequestFailed = true
                        listeners.onFailure(it)
                    }
                    e.printStackTrace()
                }

            })
        }

    }
}
