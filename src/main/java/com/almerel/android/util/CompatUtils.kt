/*
 * Wraps checks of Build.VERSION.SDK_INT, and routes two calls whose form depends on the platform
 * level. The annotated helpers let lint treat their callers as guarded for APIs 23, 24 and 26.
 */
package com.almerel.android.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.ChecksSdkIntAtLeast

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
fun isMarshamallowOrAbove(): Boolean {
    return isApiLevelOrAbove(Build.VERSION_CODES.M)
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
fun isOreoOrAbove(): Boolean {
    return isApiLevelOrAbove(Build.VERSION_CODES.O)
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
fun isNougatOrAbove(): Boolean {
    return isApiLevelOrAbove(Build.VERSION_CODES.N)
}

/**
 * The check is inclusive: on API 26, isApiLevelOrAbove(23) is true.
 */
fun isApiLevelOrAbove(api: Int): Boolean {
    return Build.VERSION.SDK_INT >= api
}

fun isMarshaMallow(): Boolean {
    return isApiLevel(Build.VERSION_CODES.M)
}

/**
 * Only an exact match counts, so isMarshaMallow is false on API 24 and above.
 */
fun isApiLevel(api: Int): Boolean {
    return Build.VERSION.SDK_INT == api
}

fun registerReceiver(
    context: Context?,
    receiver: BroadcastReceiver,
    intentFilter: IntentFilter,
) {
    // From API 33 on, the receiver is registered as not exported; a null context registers
    // nothing.
    if (isApiLevelOrAbove(Build.VERSION_CODES.TIRAMISU)) {
        context?.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context?.registerReceiver(receiver, intentFilter)
    }
}

fun onBackPress(activity: Activity) {
    // A ComponentActivity sends the press through its dispatcher, so any enabled back callbacks
    // handle it first.
    if (activity is ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    } else {
        activity.onBackPressed()
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
