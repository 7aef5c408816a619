/*
 * Creates notification channels and builds notifications that are tied to them by a string channel
 * id. getChannelId turns a numeric priority into that id. createKoloNotificationChannel then uses
 * the id to pick the channel's display name (getChannelName) and importance (getImportance), and
 * registers the channel. The builder helpers take the same id, so notifications land on that
 * channel, although createNotificationBuilder attaches it only on API 26 and above.
 */
package com.almerel.android.fcm.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.almerel.android.R

fun createKoloNotificationChannel(context: Context, channelId: String) {
    val notificationManager = NotificationManagerCompat.from(context)
    val channelName = getChannelName(context, channelId)
    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

    // Android keeps a channel's sound, lights and vibration once the channel exists, so
    // registering the same id again does not change these settings.
    val notificationChannel =  NotificationChannel(
        channelId,
        channelName,
        getImportance(channelId)
    ).apply {
        setSound(RingtoneManager.getDefaultUri((RingtoneManager.TYPE_NOTIFICATION)), audioAttributes)
        enableLights(true)
        enableVibration(true)

    }
    notificationManager.createNotificationChannel(notificationChannel)
}

fun createPostUploadNotificationBuilder(
    context: Context,
    title: String,
    subtitle: String,
    channelId: String,
): NotificationCompat.Builder {
    // The progress bar is indeterminate, so its max of 100 and progress of 0 have no visible
    // effect. The ongoing flag keeps the notification from being swiped away. The builder is
    // returned unbuilt so the caller can update it and post it again.
    return createNotificationBuilder(context, channelId)
        .setContentTitle(title)
        .setTicker(subtitle)
        .setSmallIcon(com.almerel.android.R.drawable.ic_notification_icon)
        .setProgress(100, 0, true)
        .setOngoing(true)
        .setWhen(0)
        .setNotificationSilent()
        .setPriority(Notification.PRIORITY_MAX)
}

fun postUploadCompleteNotificationBuilder(
    context: Context,
    title: String,
    subtitle: String,
    channelId: String,
): Notification {
    // Unlike the upload builder, this puts the subtitle in the content text rather than the
    // ticker, and the notification dismisses itself when tapped.
    return createNotificationBuilder(context, channelId)
        .setContentTitle(title)
        .setContentText(subtitle)
        .setSmallIcon(com.almerel.android.R.drawable.ic_notification_icon)
        .setPriority(Notification.PRIORITY_MAX)
        .setAutoCancel(true)
        .setNotificationSilent()
        .build()
}

fun createNotificationBuilder(
    context: Context,
    channelId: String
): NotificationCompat.Builder {
    // Builders before API 26 have no channel, so they use the constructor without an id.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        NotificationCompat.Builder(context, channelId)
    } else NotificationCompat.Builder(context)
}

fun getChannelName(context: Context, type: String?): String {
    // Matching is exact and case-sensitive; a null or unknown id falls to the generic app channel
    // name.
    return when (type) {
        "HighPriority" -> context.getString(com.almerel.android.R.string.high_priority_channel_name)
        "MediumPriority" -> context.getString(com.almerel.android.R.string.default_priority_channel_name)
        "MaxPriority" -> context.getString(com.almerel.android.R.string.max_priority_channel_name)
        else -> {
            context.getString(com.almerel.android.R.string.app_channel_name)
        }
    }
}

fun getImportance(channelId: String): Int {
    // Example: "MediumPriority" gets IMPORTANCE_DEFAULT, the same as any unrecognised id.
    return if (channelId == "MaxPriority") NotificationManager.IMPORTANCE_MAX
    else if (channelId == "HighPriority") NotificationManager.IMPORTANCE_HIGH
    else NotificationManager.IMPORTANCE_DEFAULT
}

fun getChannelId(context: Context, priority: Int): String {
    // Example: priority 5 maps to "HighPriority", which becomes IMPORTANCE_HIGH. Priority 0, 8 or
    // a negative value uses the app_name string as the id, which then gets the generic name and
    // default importance.
    return when (priority) {
        1, 2, 3 -> "MaxPriority"
        4, 5 -> "HighPriority"
        6, 7 -> "MediumPriority"
        else -> context.resources.getString(com.almerel.android.R.string.app_name)
    }
}
