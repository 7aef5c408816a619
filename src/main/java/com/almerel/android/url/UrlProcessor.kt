/*
 * Contract for a handler that tests a URL string and converts it.
 */
package com.almerel.android.url

interface UrlProcessor {
	fun handle(url: String): com.almerel.android.deeplink.handler.Url
	fun matches(url: String): Boolean
}
