package com.almerel.android.util

import android.content.res.Resources

fun getScreenResolutionString(resource: Resources): String {
    // Pixel size in the current orientation, e.g. "1080x2400".
    return "${resource.displayMetrics.widthPixels}x${resource.displayMetrics.heightPixels}"
}
