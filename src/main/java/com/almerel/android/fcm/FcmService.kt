/*
 * Receives Firebase Cloud Messaging tokens and messages and turns the messages into system
 * notifications. Dependencies are injected in onCreate, and every later callback relies on them. A
 * new token is registered with the backend through NotificationTokenDelegate on the injected
 * scope, and it is also handed to WebEngage. Each message takes exactly one route: WebEngage
 * payloads go to its SDK. SendBird and all other payloads become NotificationData for
 * showNotification, which picks a channel by priority, adds an optional image and a tap intent,
 * logs an analytics event and posts the notification.
 */
package com.almerel.android.fcm

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.fcm.utils.createKoloNotificationChannel
import com.almerel.android.fcm.utils.getChannelId
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.notification.NotificationData
import com.almerel.android.network.token.notification.NotificationTokenDelegate
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadBitmap
import com.webengage.sdk.android.WebEngage

import javax.inject.Inject
import javax.inject.Named

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Log tag used by showNotification.
 */
private const val TAG = "FCM_TOKEN"

class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var sendBirdHelper: SendBirdHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    @Named("app_coroutine_scope")
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var frcHelper: FrcHelper



    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate, before Firebase delivers tokens or messages;
        // reading a lateinit field before this throws UninitializedPropertyAccessException.
        EmployApp.applicationComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        registerToken(token)
        WebEngage.get().setRegistrationID(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)


        val data = message.data
        val bundle = message.toIntent().extras

        // When the extras lack the GOOGLE_INITIATED entry, the source defaults to "firebase".
        val source = bundle?.get(GOOGLE_INITIATED)?.toString() ?: "firebase"
        ConsoleLog.d("FCMService", "source = $source")
        val type = data[TYPE]

        // Branch order matters: a WebEngage source wins even if a sendbird key is also present,
        // and everything else takes the generic path.
        when {
            //  webengage notification posted here
            data.containsKey(SOURCE) && WEB_ENGAGE == data[SOURCE] -> {
                WebEngage.get().receive(data)
            }
            // SendBird messages always use priority 1, and the lambda formats the
            // notification_chat_title resource with the value NotificationData passes in.
            message.data.containsKey("sendbird") -> {
                showNotification(
                    NotificationData.formSendBirdNotification(message.notification, message.data) {
                        getString(R.string.notification_chat_title, it)
                    }, source, type, 1
                )
            }
            else -> {
                // A missing priority defaults to 7; it only selects the channel, because the
                // builder always sets PRIORITY_MAX.
                val priority = data[PRIORITY]?.toInt() ?: 7
                showNotification(
                    NotificationData.fromMap(message.notification, message.data),
                    source,
                    type = type,
                    priority
                )
            }
        }


    }

    private fun registerToken(token: String) {

        // The launch is not awaited, so onNewToken returns at once; each token gets a freshly
        // built delegate.
        coroutineScope.launch {
            val notificationTokenDelegate =
                NotificationTokenDelegate(kvStorage, apiServices, coroutineScope)
            notificationTokenDelegate.registerToken(token)

        }
    }

    private var count: Int = 1
    private fun showNotification(
        data: NotificationData,
        source: String,
        type: String?,
        priority: Int
    ) {

        // getChannelId maps the priority to a channel ID, for example 1 for SendBird messages or 7
        // by default.
        val channelId = getChannelId(this, priority)
        ConsoleLog.d(TAG, "showNotification $channelId $data")
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        // Channels exist only from Android O, and one is created only when the chosen ID is not
        // yet registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManagerCompat.getNotificationChannel(
                channelId
            ) == null
        ) {
            createKoloNotificationChannel(this, channelId)
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setChannelId(channelId)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setStyle(
                NotificationCompat.BigTextStyle().setBigContentTitle(data.title)
                    .bigText(data.body)
            )

        // With an image, the bitmap becomes the large icon and BigPictureStyle replaces the
        // BigTextStyle set above; bigLargeIcon(null) hides the large icon while the notification
        // is expanded.
        if (data.imageUrl.isNotNullOrBlank()) {
            val bitmap = data.imageUrl?.let {
                loadBitmap(applicationContext, it, 10_000)
            }
            notificationBuilder
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as android.graphics.Bitmap?)
                )
        }
        val pendingIntent: PendingIntent

        // An external link opens in whatever app handles ACTION_VIEW, with no parent stack;
        // otherwise the intent targets SplashActivity.
        if (data.externalLink != null) {
            //Intent for external link
            val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.externalLink))
            externalIntent.putExtra("notification_source", source)
            externalIntent.putExtra("campaign_id", data.campaignId)
            // The request code is random in 0..999, so usually a new PendingIntent is made rather
            // than FLAG_UPDATE_CURRENT rewriting the extras of an earlier one.
            val requestCode = Random.nextInt(1000)
            pendingIntent = TaskStackBuilder.create(this).run {
                addNextIntent(externalIntent)
                // Adding these two distinct flag bits equals OR-ing them; Android 12 and later
                // require a mutability flag on PendingIntents.
                getPendingIntent(
                    requestCode,
                    PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
                )
            }

        } else {
            //Intent for other app supported deeplinks
            val intent =  if (data.verified == true) {
                getIntentForVerifiedNotification()
            } else {
                Intent(this, SplashActivity::class.java)
            }
            if (data.isInAppReview) {
                intent.putExtra("show_rating_dialog", true)
            }
            // Deeplink extras are added only when a deeplink exists, so "from" gets set here or in
            // the Firebase case below.
            if (data.deeplink != null) {
                intent.putExtra("deeplink", data.deeplink)
                intent.putExtra("from", "notification")
                intent.putExtra("notification_type", type)
            }
            intent.putExtra("notification_source", source)
                // This runs after the generic source extra, so a Firebase message always ends with
                // notification_source "firebase".
                if (data.isFromFirebase) {
                    intent.putExtra("from", "notification")
                    intent.putExtra("notification_source", "firebase")
                }
            intent.putExtra("campaign_id", data.campaignId)
            ConsoleLog.d("FCMService","intent source = ${intent.getStringExtra("notification_source")}")
            val requestCode = Random.nextInt(1000)

            pendingIntent = TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    requestCode,
                    PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
                )
            }
        }

        notificationBuilder.setContentIntent(pendingIntent)

        // The event is logged for every notification built, whichever intent branch ran.
        analyticsHelper.logEvent(
            "notification created", mutableMapOf<String, Any?>().apply {
                put("notification_type", type)
                put("source", source)
            }
        )

        // The ID is the hash of type followed by title, so a repeat with the same pair replaces
        // the earlier notification; for example, type "chat" and title "Hi" hash "chatHi", and a
        // null type contributes "null".
        notificationManagerCompat.notify(
            (type + data.title).hashCode(),
            notificationBuilder.build()
        )
    }

    private fun getIntentForVerifiedNotification(): Intent {
        // In the background this returns a launcher-style intent that starts from SplashActivity
        // in a new task. In the foreground it returns a plain intent for SplashActivity.
        return if (EmployApp.isInBackground) {
            Intent(this, SplashActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            Intent(this, SplashActivity::class.java)
        }
    }
}
