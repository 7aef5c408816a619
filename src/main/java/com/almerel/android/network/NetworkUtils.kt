/*
 * Checks reachability with a blocking GET to a fixed ping URL; returns true only on HTTP 200.
 */
package com.almerel.android.network

import com.almerel.android.tools.log.L
import java.net.HttpURLConnection
import java.net.URL

fun pingHost(): Boolean {
    var responseCodeOK = false
    try {
        val url = URL("https://api.app.example/ping")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Reading responseCode sends the request; any exception leaves the result false.
        responseCodeOK = connection.responseCode == 200
    } catch (e: Exception) {
        L.trace("Ping Host Exception")
        L.nonFatal(e)
    }
    return responseCodeOK
}
