/*
 * Turns a parsed HTML page into link-preview data by scanning its meta tags for the Open Graph
 * image, title and site-name properties.
 */
package com.almerel.android.domain.model.community

import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class WebLinkDataTransformer {
    companion object {
        fun transformWebLinkData(document: Document): WebLinkPreviewDetails {
            val webLinkPreviewDetails = WebLinkPreviewDetails()
            val elements: Elements = document.getElementsByTag("meta")
            // Every meta tag is checked, so a later tag with the same property overwrites an
            // earlier one, and properties that are never found stay null.
            for (element in elements) {
                if ((element.attr("property").equals("og:image"))) {
                    webLinkPreviewDetails.image = element.attr("content")
                } else if (element.attr("property").equals("og:title")) {
                    webLinkPreviewDetails.title = element.attr("content")
                } else if (element.attr("property").equals("og:site_name")) {
                    webLinkPreviewDetails.siteName = element.attr("content")
                }
            }
            // The result is marked as a success whenever the scan finishes.
            webLinkPreviewDetails.isRequestFailed = false
            return webLinkPreviewDetails
        }
    }
}
