/*
 * Extension helpers that return a copy of a Url with one extra param appended, plus a typed lookup
 * of a param by key.
 */
@file:JvmName("UrlKt")

package com.almerel.android.url

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo

fun Url.addSource(source: String): Url {
	return addParam("bundle_source", source)
}

fun Url.addAdId(adId: String): Url {
	return this.addParam("ad_id", adId)
}

/**
 * A new param is appended even if the key already exists. Because getValue returns the first
 * match, the older value stays the one that is read.
 */
fun Url.addParam(key: String, value: Any): Url {
	val urlParam = UrlParam(key, value)

	val params = if (this.params == null)
		listOf(urlParam)
	else {
		val updatedList = mutableListOf<UrlParam>()
		updatedList.addAll(this.params ?: emptyList())
		updatedList.add(urlParam)
		updatedList
	}

	return this.copy(params = params)
}

fun Url.addProfileVisitInfo(source: String?): Url {
	return addProfileVisitInfo(source, null)
}

/**
 * Wraps the source and optional content id in one ProfileVisitInfo param named profile_visit_info.
 */
fun Url.addProfileVisitInfo(source: String?, contentId: String?): Url {
	val urlProfileVisitInfoParam = UrlParam("profile_visit_info", ProfileVisitInfo(source, contentId))

	val params = if (this.params == null)
		listOf(urlProfileVisitInfoParam)
	else {
		val updatedList = mutableListOf<UrlParam>()
		updatedList.addAll(this.params ?: emptyList())
		updatedList.add(urlProfileVisitInfoParam)
		updatedList
	}

	return this.copy(params = params)
}

/**
 * Returns null when params is null or no param has the key.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Url.getValue(key: String) : T? {

	val p = params?.find { it.key == key }
	return p?.value as? T
}
