/*
 * Turns a raw link string into a typed Url that tells the app how to open it. process makes a
 * leading-slash path absolute on the app's web host, returns contact links directly, and hands
 * everything else to processKoloDeeplink. That step tries DeeplinkHandler first and rewrites
 * SEARCH results into a search flow or a collection board. If the handler finds nothing, it tries
 * the checkout and payment patterns. Whatever is still unmatched becomes an external link or a
 * generic web view, depending on its host. A parse exception is logged to analytics and yields
 * null.
 */
package com.almerel.android.url

import android.net.Uri

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.deeplink.handler.DeeplinkHandler
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.WebViewUrlConfig

import javax.inject.Inject

class BaseUrlResolver @Inject constructor(
	private val frcHelper: FrcHelper,
	private val analyticsHelper: AnalyticsHelper
): UrlResolver {

	/**
	 * Returns null only for null input or a throwing deeplink parse; every other path produces a
	 * Url.
	 */
	override fun process(url: String?): com.almerel.android.deeplink.handler.Url? {
		if (url == null)
			return null

		var processedUrl = url

		// A bare path is prefixed with the app's own https host, so the later steps see an
		// absolute URL with a host.
		if (processedUrl.startsWith("/")){
			processedUrl = "https://koloapp.in$processedUrl"
		}

		// Checked on the original string. A tel:, mailto: or chat link is returned unchanged as
		// EXTERNAL_CONTACT.
		if (matchesExternalContactPattern(url))
			return com.almerel.android.deeplink.handler.Url(url, UrlType.EXTERNAL_CONTACT)

		return processKoloDeeplink(processedUrl)
	}

	private fun processKoloDeeplink(url: String): com.almerel.android.deeplink.handler.Url? {

		//Use deeplink handler
		var mappedUrl = try {
			// Any exception from the parse is reported as invalid_deeplink with the URL and ends
			// resolution with null.
			DeeplinkHandler().processDeeplink(url)
		} catch (e: Exception){
			analyticsHelper.logEvent("invalid_deeplink", "deeplink" to url )
			return null
		}

		if (mappedUrl!= null){
			 // SEARCH results are re-typed by getSearchUrl; other mapped types pass through
			 // unchanged.
			 mappedUrl = if (UrlType.SEARCH == mappedUrl.type)
				getSearchUrl(mappedUrl)
			else
				mappedUrl
		}

		else {
			//Check whether the url is a checkout or payment url that has to open as a web view
			mappedUrl = processWebUrlOverride(url)
		}

		// Nothing matched. A URL whose host is outside the app's web host opens externally. An
		// own-host URL, or one with no host at all, falls back to a generic web view.
		if (mappedUrl == null) {

			val urlUri = Uri.parse(url)

			val host = urlUri.host
			mappedUrl = if (host != null && !isWebAppHost(host)) {
				com.almerel.android.deeplink.handler.Url(url, UrlType.EXTERNAL)
			} else {
				com.almerel.android.deeplink.handler.Url(url, UrlType.GENERIC_WEB_VIEW_URL, null)
			}
		}

		return mappedUrl
	}

	/**
	 * Case-insensitive and ignores a trailing dot. It matches the apex and any subdomain, but not
	 * "evilkoloapp.in" or "koloapp.in.other".
	 */
	private fun isWebAppHost(host: String): Boolean {
		val normalizedHost = host.lowercase().trimEnd('.')
		return normalizedHost == "koloapp.in" || normalizedHost.endsWith(".koloapp.in")
	}

	/**
	 * Marks checkout pages, order details and payment callbacks as WEB_VIEW_FLOW. The payment
	 * patterns come from remote config when present, and otherwise from the two built-in callback
	 * patterns; an empty configured list disables payment matching.
	 */
	private fun processWebUrlOverride(url: String): com.almerel.android.deeplink.handler.Url? {
		val allowedPaymentUrls = frcHelper.getModel("WEB_VIEW_URL_OVERRIDE_CONFIG", WebViewUrlConfig::class.java)?.allowedPaymentUrls
			?: listOf(PAYMENT_CALLBACK, PAYMENT_FAILURE_CALLBACK)

		// Regex.matches needs the whole string to match, which the leading ^.* and trailing .*$ in
		// each pattern allow.
		val isRegexCheckoutUrl = Regex(CHECKOUT_REVIEW).matches(url)
		val isRegexCheckoutOrderDetailsUrl = Regex(CHECKOUT_ORDER_DETAILS).matches(url)
		val isCheckoutPageUrl = Regex(CHECKOUT).matches(url)

		return if (isCheckoutPageUrl || isRegexCheckoutUrl || isRegexCheckoutOrderDetailsUrl
			|| allowedPaymentUrls.any { Regex(it).matches(url) }) {
			com.almerel.android.deeplink.handler.Url(url, UrlType.WEB_VIEW_FLOW)
		} else
			null
	}

	private fun getSearchUrl(url: com.almerel.android.deeplink.handler.Url): com.almerel.android.deeplink.handler.Url {
		// Only a "global" param equal to the string "true" selects the search flow; a missing or
		// different value picks a collection board.
		return if (url.getValue<String>("global") == "true") getSearchUrlType(url)
		else getSystemCollectionUrlType(url)
	}

	private fun getSearchUrlType(url: com.almerel.android.deeplink.handler.Url): com.almerel.android.deeplink.handler.Url{
		//Add search flow as url param
		//professionals - 1, products - 2, projects - 3, qna / requirements / interests - 4

		val pathVal = url.id ?: return url

		// The first match wins, and professionals and products are tested before the rest, so an
		// id holding both "/products" and "/projects" gets 2. An id matching no prefix gets 0.
		val searchFlow = when{
			matchesProfessionals(pathVal) -> 1
			matchesProducts(pathVal) -> 2
			matchesQna(pathVal)  or matchesReq(pathVal) or matchesInterests(pathVal) -> 4
			matchesProjects(pathVal) -> 3
			else -> 0 //global search
		}
		// The flag is appended to a new list, and a copy of the Url is returned with it.
		val searchFlowUrlParams = url.params.orEmpty().toMutableList().apply {
			add(UrlParam(UrlParamKeys.SEARCH_FLOW, searchFlow))
		}
		return url.copy(params = searchFlowUrlParams)
	}

	private fun getSystemCollectionUrlType(url: com.almerel.android.deeplink.handler.Url): com.almerel.android.deeplink.handler.Url{
		//create UrlType for different search paths with parameter being relevant collection id
		val pathVal = url.id ?: return url

		// Every board gets show_toolbar and the original id as deeplink_url. Interests is tested
		// before requirements, and an id matching no prefix becomes DESIGNS_BOARD.
		val (urlType, params) = when{
			matchesProfessionals(pathVal) -> UrlType.PROFESSIONALS_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}

			matchesProducts(pathVal) -> UrlType.PRODUCTS_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}

			matchesInterests(pathVal) -> UrlType.INTERESTS_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}

			matchesReq(pathVal) -> UrlType.REQ_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}

			matchesProjects(pathVal) -> UrlType.PROJECTS_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}


			else -> UrlType.DESIGNS_BOARD to url.params.orEmpty().toMutableList().apply {
				add(UrlParam("show_toolbar", true))
				add(UrlParam("deeplink_url", pathVal))
			}
		}

		return url.copy(type = urlType, params = params)
	}

	/**
	 * These are substring tests, so a prefix anywhere in the id matches; for example,
	 * "/a/products/b" counts as products.
	 */
	private fun matchesProfessionals(url: String) = url.contains(PROFESSIONALS_PATH_PREFIX)
	private fun matchesProducts(url: String) = url.contains(PRODUCTS_PATH_PREFIX)
	private fun matchesQna(url: String) = url.contains(QnA_PATH_PREFIX)
	private fun matchesReq(url: String) = url.contains(REQ_PATH_PREFIX)
	private fun matchesInterests(url: String) = url.contains(INTERESTS_PATH_PREFIX)
	private fun matchesProjects(url: String) = url.contains(PROJECTS_PATH_PREFIX)

	/**
	 * Prefix tests only; these links skip deeplink parsing entirely.
	 */
	private fun matchesExternalContactPattern(url: String) =
		url.startsWith("tel:")
				|| url.startsWith("mailto:")
				|| url.startsWith("https://wa.me/")

}
