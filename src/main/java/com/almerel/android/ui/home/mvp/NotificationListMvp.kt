/*
 * Defines the contract for a notification list screen. The presenter loads notifications with a
 * refresh mode, reacts to the list reaching its bottom, marks items read up to a list position,
 * and handles clicks on items, CTAs and banners. The view shows the loading, empty, offline and
 * signup states, and adds or clears notification rows. The view also receives the services,
 * helpers, token and user it needs to start an invite flow itself.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.Notification
import com.almerel.android.network.model.user.NotificationButtonData
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.presenter.RefreshType

interface NotificationListMvp {
    interface View {
        fun initViews(data: List<BaseNotificationBannerItem>?)
        fun showLoading()
        fun hideLoading()
        fun showNoInternetScreen()
        fun showCompleteSignup()
        fun addNotifications(newList: List<Notification>)
        fun clearNotifications()
        fun showNoNotification(error: Boolean)
        fun showOnboardUser()
        fun startInviteFlow(
            apiServices: ApiServices,
            analyticsHelper: AnalyticsHelper,
            frcHelper: FrcHelper,
            token: String?,
            user: User
        )

        fun markNotificationRead()
        /**
         * There are two overloads. This one takes a parsed Url and a raw string, both nullable,
         * and uses notification_feed as the source when the caller passes none.
         */
        fun openDeeplink(url: Url?, deeplinkStr: String?, source: String = "notification_feed")
        fun openDeeplink(deeplink: String?)
        fun openFollowFriendsSheet()
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        /**
         * When it is called with no argument, the refresh type is RefreshType.DEFAULT.
         */
        fun getNotifications(swipeToRefresh: RefreshType = RefreshType.DEFAULT)
        fun onClickInviteUser()
        fun onClickNotificationCta(position: Int, data: NotificationButtonData)
        fun markReadNotifications(lastPosition: Int)
        fun onClickFollowFriends()
        fun onSelectItemAt(position: Int)
        fun onScrollReachedBottom()
        fun onBannerShown(banner: BaseNotificationBannerItem)
        fun onClickBanner(banner: BaseNotificationBannerItem)
    }
}
