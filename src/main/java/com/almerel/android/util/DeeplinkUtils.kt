/*
 * Opens links from Android code: app deeplinks inside this app, other links through any installed
 * handler, and web pages in a Custom Tab with an in-app web view as fallback. openChromeTab asks
 * the package manager for the default handler. When the system resolver or this app would take the
 * link, it switches to the first Custom Tabs provider from getCustomTabsPackages. It calls
 * openWebView when no suitable handler exists or the launch fails. Other helpers classify a parsed
 * Url by type, read its source parameter, and split a query string into lists of values.
 */
package com.almerel.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.tools.log.L
import com.almerel.android.ui.navigation.web.WebViewNavigation

import java.io.UnsupportedEncodingException
import java.util.HashMap

/**
 * Package of the system resolver, which resolveActivity returns when several apps match and none
 * is set as default.
 */
private const val ANDROID_PACKAGE = "android"

fun openDeeplink(
    deeplink: String, context: Context?
) {
    try {
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Limits the intent to this app's own activities, so the link never leaves the
                // app; a null context does nothing, and only ActivityNotFoundException is caught.
                setPackage(context.packageName)
                data = Uri.parse(deeplink)
            }
            context.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        L.nonFatal(e)
    }
}

fun openDeeplinkExternal(
    deeplink: String, context: Context?, callback: ((Boolean) -> Unit)? = null
) {
    try {
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deeplink)
            }
            context.startActivity(intent)
        }
        // The callback gets true once startActivity returns and false when no app can handle the
        // link.
        callback?.invoke(true)
    } catch (e: ActivityNotFoundException) {
        L.nonFatal(e)
        callback?.invoke(false)
    }
}

fun openChromeTab(
    url: String,
    source: String?,
    activity: Activity,
    requestCode: Int
) {
    val colorScheme = CustomTabColorSchemeParams.Builder().setToolbarColor(getColor(activity, R.attr.fill_bg_tertiary)).build()
    val intent = CustomTabsIntent.Builder().setDefaultColorSchemeParams(colorScheme)
    val customTabsIntent = intent.build()
    customTabsIntent.intent.data = Uri.parse(url)

    val defaultHandler = customTabsIntent.intent.resolveActivity(activity.packageManager)
    // No real browser is the default handler: target the first Custom Tabs provider instead
    if (defaultHandler?.packageName == ANDROID_PACKAGE || defaultHandler?.packageName == activity.packageName) {
        val customTabsPackages = getCustomTabsPackages(activity)
        if (customTabsPackages == null) {
            openWebView(activity, url, source, requestCode)
            return
        }
        // The first provider in package manager order is chosen; an empty list sends the URL to
        // the web view.
        customTabsPackages.getOrNull(0)?.apply {
            customTabsIntent.intent.setPackage(this.activityInfo.packageName)
        } ?: run {
            openWebView(activity, url, source, requestCode)
            return
        }
    }

    // Null means no app at all can open the URL, so the web view is used instead.
    if (defaultHandler == null) {
        openWebView(activity, url, source, requestCode)
        return
    }

    // Any failure to launch, not only a missing activity, falls back to the web view.
    try {
        activity.startActivity(customTabsIntent.intent)
    } catch (e: Exception) {
        openWebView(activity, url, source, requestCode)
    }
}

/**
 * Returns browsable handlers of plain http links whose package also exposes a Custom Tabs service,
 * keeping the package manager's order; the list can be empty but is never null.
 */
fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
    val packageManager = context.packageManager

    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    val defaultActivityList = getIntentActivitiesForFlag(context, activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
    // If no handler is marked default, the query is repeated with MATCH_ALL, a flag available from
    // API level M.
    val resolvedActivityList: List<ResolveInfo> = if (defaultActivityList.isEmpty() && isApiLevelOrAbove(Build.VERSION_CODES.M)) {
        getIntentActivitiesForFlag(context, activityIntent, PackageManager.MATCH_ALL)
    } else {
        defaultActivityList
    }

    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        // An activity counts only when its package resolves a service for the Custom Tabs
        // connection action.
        if (packageManager.resolveService(serviceIntent, PackageManager.MATCH_ALL) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

/**
 * Lint's API check is suppressed because the version test sits inside isApiLevelOrAbove; the
 * ResolveInfoFlags overload exists only from API level 33.
 */
@SuppressLint("NewApi")
private fun getIntentActivitiesForFlag(context: Context, activityIntent: Intent, flag: Int): List<ResolveInfo> {
    return if (isApiLevelOrAbove(Build.VERSION_CODES.TIRAMISU)) {
        context.packageManager.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(flag.toLong()))
    } else {
        context.packageManager.queryIntentActivities(activityIntent, flag)
    }
}

private fun getFlags(): Int {
    return if (isApiLevelOrAbove(Build.VERSION_CODES.S)) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}

/**
 * The web view's result comes back to the activity's onActivityResult under requestCode.
 */
fun openWebView(activity: Activity, url: String, source: String?, requestCode: Int) {
    activity.startActivityForResult(WebViewNavigation.getWebViewIntent(activity, url, source), requestCode)
}

/**
 * A null Url or null type gives false, since the list holds no null; this check is independent of
 * isNestedDeeplink, and several types appear in both lists.
 */
fun Url?.isInnerDeeplink(): Boolean {
    return listOf(
        UrlType.POST,
        UrlType.USER_PROFILE,
        UrlType.USER_PROFILE_DETAILS,
        UrlType.DISCUSSION_DETAIL,
        UrlType.USER_PROFILE_HANDLE,
        UrlType.SEND_BIRD_CHANNEL,
        UrlType.COLLECTIONS,
        UrlType.FESTIVAL_SHARE,
        UrlType.PROFILE_VIEWS,
        UrlType.PROFILE_REVIEWS,
        UrlType.ANSWERS_TAB,
        UrlType.REQUIREMENT,
        UrlType.FOLLOW_CATEGORIES,
        UrlType.ALL_REQUIREMENTS,
        UrlType.MY_REQUIREMENTS,
        UrlType.EDIT_POST,
        UrlType.POST_REQUIREMENTS,
        UrlType.POST_REQUIREMENTS_OLD,
        UrlType.CATEGORY_HASHTAG_PAGE,
        UrlType.QNA_PAGE,
        UrlType.USER_HIRES,
        UrlType.GET_HIRED_INTRO,
        UrlType.PRODUCT_DETAILS,
        UrlType.REQUIREMENT_CONFIRM_HIRE,
        UrlType.REQUIREMENT_SHARE_INTEREST,
        UrlType.USER_NOTIFICATIONS,
        UrlType.GENERIC_WEB_VIEW_URL,
        UrlType.EXTERNAL,
        UrlType.FEED,
        UrlType.SP_DASHBOARD,
        UrlType.DISCUSSION_FEED,
        UrlType.COMMUNITY_TAB,
        UrlType.SP_REFERENCES,
        UrlType.ALL_BADGES,
        UrlType.BUY_CREDITS,
        UrlType.OUTREACH_FLOW,
        UrlType.CONNECTION_FEEDBACK,
        UrlType.REQUIREMENT_FEEDBACK_CONFIRMATION,
        UrlType.WEB_VIEW_FLOW,
        UrlType.UPDATE_LOCATION_FILTER,
        UrlType.REQ_UNLOCK_CLIENT
    ).contains(this?.type)
}

/**
 * Handles null the same way as isInnerDeeplink; the list is rebuilt on every call.
 */
fun Url?.isNestedDeeplink(): Boolean {
    return listOf(
        UrlType.SEE_SIMILAR_POSTS,
        UrlType.POSTS_MIXED_CANVAS,
        UrlType.USER_PROFILE,
        UrlType.USER_PROFILE_DETAILS,
        UrlType.DISCUSSION_DETAIL,
        UrlType.USER_PROFILE_HANDLE,
        UrlType.PROFILE_REVIEWS,
        UrlType.ANSWERS_TAB,
        UrlType.CATEGORY_HASHTAG_PAGE,
        UrlType.CATEGORY_PAGE,
        UrlType.QNA_PAGE,
        UrlType.USER_HIRES,
        UrlType.PRODUCT_DETAILS,
        UrlType.DESIGNS_BOARD,
        UrlType.PRODUCTS_BOARD,
        UrlType.PROFESSIONALS_BOARD,
        UrlType.REQ_BOARD,
        UrlType.INTERESTS_BOARD,
        UrlType.ALL_CATEGORIES_PRODUCTS,
        UrlType.FEED,
        UrlType.SP_DASHBOARD,
        UrlType.COMMUNITY_TAB,
        UrlType.DISCUSSION_FEED,
        UrlType.MIXED_CANVAS_SIMILAR_POSTS,
        UrlType.PROJECTS_BOARD,
        UrlType.MY_POSTS_FEED,
        UrlType.MANAGE_LEADS
    ).contains(this?.type)
}

/**
 * Takes the first param keyed source or bundle_source, in params order, and returns defaultSource
 * when the Url, its params, a match or its value is null.
 */
fun Url?.getSourceFromUrl(defaultSource: String): String {
    return this?.params?.find { it.key == "source" || it.key == "bundle_source" }?.value?.toString()
        ?: defaultSource
}

@Throws(UnsupportedEncodingException::class)
fun getParamsFromDeeplink(url: String): HashMap<String, List<String>> {
    // The URL is parsed as given, and query values are decoded once when read.
    val uri: Uri = Uri.parse(url)
    // Repeated keys keep all their values, e.g. ?a=1&a=2&b=3 gives a=[1,2] and b=[3]; a URL
    // without a query gives an empty map, and HashMap order is unspecified.
    val options = hashMapOf<String, List<String>>()
    uri.queryParameterNames.forEach {
        if (it != null) {
            uri.getQueryParameters(it)?.let { values ->
                options[it] = values
            }
        }
    }
    return options
}

/**
 * Opens the privacy policy page in the browser.
 */
fun Context.openPrivacyPolicy() {
    // Uses the external opener, so any app that handles the URL may open it, and a missing handler
    // is only logged.
    openDeeplinkExternal(PRIVACY_POLICY_URL, this)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
