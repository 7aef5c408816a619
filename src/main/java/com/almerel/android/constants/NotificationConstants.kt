/*
 * Holds the key strings read from notification payloads and intents. Most carry the
 * NOTIFICATION_KEY prefix, but INTENT_FIREBASE and CAMPAIGN_ID do not. The verified key has the
 * same value as the user-property key for verification.
 */
package com.almerel.android.constants

class NotificationConstants {
    companion object {
        const val NOTIFICATION_KEY_DEEPLINK = "deeplink"
        const val NOTIFICATION_KEY_IMAGE = "image_url"
        const val NOTIFICATION_KEY_EXPANDED_IMAGE = "expanded_image_url"
        const val NOTIFICATION_KEY_TITLE = "title"
        const val NOTIFICATION_KEY_BODY = "body"
        const val NOTIFICATION_KEY_SENDBIRD = "sendbird"
        const val NOTIFICATION_KEY_FIREBASE = "is_from_firebase"
        const val NOTIFICATION_KEY_EXTERNAL_LINK = "external_link"
        const val NOTIFICATION_KEY_ID = "id"
        /**
         * This value differs from the is_from_firebase key above, so the two cannot stand in for
         * each other.
         */
        const val INTENT_FIREBASE = "firebase"
        const val CAMPAIGN_ID = "campaign_id"
        const val NOTIFICATION_KEY_VERIFIED = "verified"
        const val NOTIFICATION_KEY_MESSAGE = "message"
    }
}
