package com.almerel.android.deeplink.handler

/**
 * DeeplinkHandler does not catch exceptions from processors, so a throw ends the whole lookup.
 * Paths a processor does not own should yield null.
 */
interface DeeplinkUrlProcessor {
    /*
        Processes the deeplink and returns the processed url

        url: deeplink to be processed
        pathParts: deeplink url paths as list
        qParams: deeplink query params as map

        Returns: processed url, null if it is not the type of url processor handles

    */
    fun processDeeplink(
        url: String,
        pathParts: List<String>,
        qParams: Map<String, List<String>>?
    ): Url?
}
