package com.almerel.android.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

private const val SHAKE_VIBRATION_MS = 200L

fun getScreenResolutionString(resource: Resources): String {
    // Pixel size in the current orientation, e.g. "1080x2400".
    return "${resource.displayMetrics.widthPixels}x${resource.displayMetrics.heightPixels}"
}

/**
 * One short buzz that goes with a shaking view, e.g. an item that still needs the user's input.
 * Devices without a vibrator do nothing.
 */
fun shakeVibration(context: Context) {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return
    if (!vibrator.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(SHAKE_VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(SHAKE_VIBRATION_MS)
    }
}
