package com.almerel.android.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

/**
 * Returns 0 when the context has no display (getDisplay throws for a non-visual context, such as
 * the application), because the metrics stay at their defaults.
 */
fun getWindowHeight(context: Context) : Int {
    val windowMetrics = DisplayMetrics()
    runCatching { context.display }.getOrNull()?.getRealMetrics(windowMetrics)
    return windowMetrics.heightPixels
}

fun getWindowWidth(context: Context) : Int {
    val windowMetrics = DisplayMetrics()
    runCatching { context.display }.getOrNull()?.getRealMetrics(windowMetrics)
    return windowMetrics.widthPixels
}

fun getScreenHeight(activity: Activity) : Int {
    return activity.window.decorView.context.resources.displayMetrics.heightPixels
}

fun getScreenWidth(activity: Activity) : Int {
    return activity.window.decorView.context.resources.displayMetrics.widthPixels
}

/**
 * This reads resource display metrics, not real metrics, so it can differ from getWindowHeight.
 */
fun getScreenHeight(context: Context) : Int {
    return context.resources.displayMetrics.heightPixels
}

fun getScreenWidth(context: Context) : Int {
    return context.resources.displayMetrics.widthPixels
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
