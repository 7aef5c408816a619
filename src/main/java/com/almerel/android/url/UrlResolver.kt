/*
 * Contract for turning a possibly null link string into a Url.
 */
package com.almerel.android.url

interface UrlResolver {

	fun process(url: String?): com.almerel.android.deeplink.handler.Url?
}
