/*
 * Turns a Firebase push into NotificationData, either from its generic data map or from a SendBird
 * payload carried as embedded JSON. Both builders run the body through handleBoldTextView, so the
 * stored body is a Spannable and not plain text.
 */
package com.almerel.android.network.model.notification

import android.text.Spannable
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.almerel.android.senbird.SendBirdNotification
import com.almerel.android.util.handleBoldTextView

data class NotificationData(
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: CharSequence?,

    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("id") val id: String?,

    val verified: Boolean?,
    @SerializedName("show_rating_dialog") val isInAppReview: Boolean  = false,
    @SerializedName("external_link") val externalLink: String? = null,
    @SerializedName("is_from_firebase") val isFromFirebase: Boolean = false,
    val campaignId: String? = null
) {
    companion object {

        /**
         * Keys missing from dataMap leave their fields null, and isInAppReview keeps its default
         * false because no key sets it here.
         */
        fun fromMap(
            notification: RemoteMessage.Notification?,
            dataMap: Map<String, String>
        ): NotificationData {
            val deeplink = dataMap["deeplink"]
            // The notification block wins over the data map for title and body.
            val title = notification?.title ?: dataMap["title"]
            val body = notification?.body ?: dataMap["body"]
            val textPost = getBoldHandledText(body)
            // Image URL precedence: expanded_image_url, then image_url, then the notification's
            // Uri. A map holding only image_url yields that string even when the notification
            // carries an image.
            val imageUrl =
                dataMap["expanded_image_url"] ?: dataMap["image_url"] ?: notification?.imageUrl
            val id = dataMap["id"]
            // toBoolean on a nullable String is true only for "true" in any case, so a missing key
            // gives false.
            val verified = dataMap["verified"].toBoolean()
            val externalLink = dataMap["external_link"]
            val isFromFirebase = dataMap["is_from_firebase"].toBoolean()
            val campaignId = dataMap["campaign_id"]


            return NotificationData(
                deeplink = deeplink,
                title = title,
                imageUrl = imageUrl?.toString(),
                body = textPost,
                id = id,
                verified = verified,
                externalLink = externalLink,
                isFromFirebase = isFromFirebase,
                campaignId = campaignId
            )
        }

        /**
         * Reads a JSON string under "sendbird". The channel URL becomes the deeplink, and the
         * sender's profile URL becomes the image.
         */
        fun formSendBirdNotification(
            notification: RemoteMessage.Notification?,
            dataMap: Map<String, String>,
            title: (String) -> String
        ): NotificationData {
            val gson = Gson()
            val data = gson.fromJson(dataMap["sendbird"], SendBirdNotification::class.java)

            val deeplink = data?.channel?.channelUrl
            // A null sender or name reaches the title lambda as the text "null".
            val userName = title(data?.sender?.name.toString())
            val imageUrl = data?.sender?.profileUrl

            // The !! throws when neither a notification body nor a "message" entry exists.
            val body = notification?.body ?: dataMap["message"]!!

            val textPost = getBoldHandledText(body)

            return NotificationData(
                deeplink = deeplink,
                title = userName,
                imageUrl = imageUrl,
                body = textPost,
                id = null,
                verified = false
            )
        }

        private fun getBoldHandledText(text: String?): Spannable? {
            return text?.let { handleBoldTextView(it) }
        }
    }
}
