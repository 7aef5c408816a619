/*
 * Turns network notification and banner data into rows for a notifications screen. Each banner is
 * mapped to a local or remote image item based on onboarding, remote config flags and festival
 * data, and unmatched banners are dropped. Each notification is wrapped in a Notifications row.
 * The two list extensions then insert Today and Earlier headings by checking each row's raw
 * createdAt.
 */
package com.almerel.android.domain.model.notification

import com.almerel.android.R
import com.almerel.android.domain.model.banners.festival.ProfileFestivalBanner
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.NotificationBanners
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.Notification
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.model.NotificationBannerLocalImage
import com.almerel.android.ui.home.model.NotificationBannerRemoteImage
import com.almerel.android.ui.home.v2.notification.data.NotificationIconMapping
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.handleBoldTextView
import com.almerel.android.util.instantToLong
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.isTodayTimeStamp

/**
 * Keeps input order, and each banner yields at most one item, so a banner whose type is unmatched
 * or whose flag is off is dropped without an error.
 */
fun getTransformedBannersData(
    notifBanners: NotificationBanners, festivalBannerData: ProfileFestivalBanner?, kvStorage: KVStorage, frcHelper: FrcHelper
): List<BaseNotificationBannerItem> {
    val finalList = mutableListOf<BaseNotificationBannerItem?>()
    // A missing stored profile counts as not onboarded, which hides the invite and follow banners.
    val user = kvStorage.getModel("user_profile", User::class.java)
    val isUserOnboarded: Boolean = user?.onboarded ?: false
    val filteredBannersData = notifBanners.banners.map {
        return@map when{
            isUserOnboarded && it.type == "INVITE_BANNER" && frcHelper.getBoolean("ENABLE_INVITE_USER") ->
                NotificationBannerLocalImage(
                    1, it.type,null, if(isHomeOwner(kvStorage, user)) R.drawable.banner_invite_ho else R.drawable.banner_invite_sp
                )

            isUserOnboarded && it.type == "FOLLOW_BANNER" && frcHelper.getBoolean("FOLLOW_FRIEND_PROFESSION_ENTRY_POINT_2") ->
                NotificationBannerLocalImage(
                    2, it.type,null, R.drawable.banner_invite_friends
                )

            // The festival banner does not depend on onboarding; it appears when festival data is
            // supplied and its notification entry point is enabled.
            it.type == "FESTIVAL_BANNER" && festivalBannerData != null && festivalBannerData.notificationEntryPointEnabled ->
                NotificationBannerRemoteImage(
                    id = 0,
                    type = it.type,
                    deeplink = "https://app.example/festival/banner",
                    bannerImage = festivalBannerData.profileBanner
                )
            else -> null
        }
    }
    finalList.addAll(filteredBannersData)
    return finalList.filterNotNull()
}

/**
 * A null or empty response gives an empty mutable list. Otherwise it gives one Notifications row
 * per entry in the same order, with createdAtLocal set to relative time text and the state icon
 * looked up by type through a single mapping instance.
 */
fun getTransformedNotifications(response: List<Notification>?) =
    mutableListOf<NotificationsBase>().apply {
        if (!response.isNullOrEmpty()) {
            val notificationIconMapping = NotificationIconMapping()
            response.forEach {
                val data = NotificationsList(
                    it.id,
                    it.deeplink,
                    it.title,
                    it.body?.let { body -> handleBoldTextView(body) },
                    it.read,
                    it.type,
                    it.image,
                    it.imageRight,
                    getTimeAgo(it.createdAt.toString().instantToLong()),
                    it.createdAt,
                    notificationCta = it.button,
                    notificationIconMapping.getNotificationStateIcon(it.type)
                )
                add(Notifications(data))
            }
        }
    }


/**
 * Reads the first element directly, so the list must not be empty; that row's createdAt alone
 * decides whether a Today heading goes at index 0.
 */
fun List<NotificationsBase>.addTodayHeading(): List<NotificationsBase> {
    val updatedList = mutableListOf<NotificationsBase>()
    updatedList.addAll(this)
    if (isTodayTimeStamp(this[0].notificationData?.createdAt)) {
        updatedList.add(0, TodayHeading(R.string.today))
    }
    return updatedList
}

fun List<NotificationsBase>.addEarlierHeading(): List<NotificationsBase> {
    val updatedList = mutableListOf<NotificationsBase>()
    updatedList.addAll(this)
    // First item, skipping the today heading, that was not created today
    val firstEarlier = this.indexOfFirst {
        (it !is TodayHeading) && !isTodayTimeStamp(it.notificationData?.createdAt)
    }
    // Indices in this list and its copy match, so the heading lands just before that row. For
    // example, [Today, n1 today, n2 older] gives index 2 and becomes [Today, n1, Earlier, n2]; if
    // no row is older, nothing is added.
    if (firstEarlier != -1) {
        updatedList.add(firstEarlier, EarlierHeading(R.string.earlier))
    }
    return updatedList
}
