/*
 * Resolves a notification type string to the icon and colour resource shown for it, using a fixed
 * map built once per instance. Several types share one private factory, so they share a look, but
 * each map entry holds its own NotificationStateIcon object. A null type or a type missing from
 * the map gives null, which callers must handle.
 */
package com.almerel.android.ui.home.v2.notification.data

import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.notification.NotificationStateIcon

/**
 * Mapping of the notification identifier with its Icon and theme colour.
 * */
internal class NotificationIconMapping {
    /**
     * Keys are matched as exact strings, so "01" or " 1" find nothing, and unlisted types such as
     * "4" or "13" resolve to null.
     */
    private val notificationMap: Map<String, NotificationStateIcon> = mapOf(
        "1" to getLikeStateIcon(),
        "2" to getCommentStateIcon(),
        "3" to getCommentStateIcon(),
        "5" to getFollowStateIcon(),
        "6" to getSaveStateIcon(),
        "7" to getDiscussionStateIcon(),
        "8" to getPostStateIcon(),
        "9" to getLikeStateIcon(),
        "10" to getCommentStateIcon(),
        "11" to getCommentStateIcon(),
        "12" to getCommentStateIcon(),
        "14" to getFollowStateIcon(),
        "17" to getAskPriceStateIcon(),
        "10000" to getSaveStateIcon(),
        "30001" to getPostStateIcon(),
        "30002" to getPostStateIcon()
    )

    /**
     * A null type returns null without a lookup, so null and unknown types give the same result.
     */
    fun getNotificationStateIcon(type: String?): NotificationStateIcon? {
        return if (type != null) notificationMap[type] else null
    }

    private fun getLikeStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_LIKE_FILLED,
        color = R.color.dark_red
    )

    private fun getCommentStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_COMMENT_FILLED,
        color = R.color.bright_blue
    )

    private fun getFollowStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_ADD_PEOPLE,
        color = R.color.pure_orange
    )

    private fun getSaveStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_SAVE_FILLED,
        color = R.color.pure_violet
    )

    /**
     * Discussion and post icons share one colour, and ask-price shares its colour with like, so
     * only the icon tells those pairs apart.
     */
    private fun getDiscussionStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_PEOPLE_GROUP,
        color = R.color.dark_grayish_blue
    )

    private fun getPostStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_POST_IMAGE,
        color = R.color.dark_grayish_blue
    )

    private fun getAskPriceStateIcon() = NotificationStateIcon(
        icon = KoloIcon.IC_RUPEE_ICON,
        color = R.color.dark_red
    )
}
