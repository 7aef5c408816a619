/*
 * Callbacks that receive either a parsed jsoup Document or the Exception that occurred.
 */
package com.almerel.android.util.weblinkpreview

import org.jsoup.nodes.Document

interface WebLinkServiceListeners {
    fun onSuccess(document: Document)
    fun onFailure(failureException: Exception)
}
