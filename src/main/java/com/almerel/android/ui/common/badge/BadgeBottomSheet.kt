/*
 * Builds and shows a modal bottom sheet that lists a user's badges, with a learn-more action for
 * each badge and an optional button to visit the user's profile. showBadgeBottomSheet inflates the
 * layout and wraps it in a NotchBottomSheet. It then fills the title and list, wires the clicks
 * and shows the sheet. The private helpers handle learn-more navigation and analytics. Every click
 * navigates through handleNavigation with the caller's BaseActivityListener.
 */
package com.almerel.android.ui.common.badge

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.BadgeInfoBottomsheetLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.UserBadge
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.util.navigation.handleNavigation

class BadgeBottomSheet {
    companion object {
        /**
         * Returns the shown sheet so the caller can keep or dismiss it. It returns null and shows
         * nothing when the container's context is not an Activity. data carries the badges, the
         * display name and the user id, in that order.
         */
        fun showBadgeBottomSheet(
            container: ViewGroup,
            activityListener: BaseActivityListener,
            data: Triple<List<UserBadge>, String?, String>,
            isFromProfile: Boolean,
            analyticsHelper: AnalyticsHelper
        ): BottomSheet? {
            val (badges, name, userId) = data
            val activity = container.context as? Activity ?: return null
            val bottomSheetView =
                BadgeInfoBottomsheetLayoutBinding.inflate(LayoutInflater.from(activity))
            val bottomsheet = NotchBottomSheet(
                container, bottomSheetView.root, BottomSheetConfig.NotchBottomSheetConfig(
                    modal = true,
                    touchOutsideToDismiss = true
                )
            )
            // name may be null and is passed unchanged into the users_badge format string.
            bottomSheetView.title.text = activity.getString(R.string.users_badge, name)
            bottomSheetView.badgesList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A learn-more tap on any row opens the same badge information page. Only the
                // badge title in the logged event differs between rows.
                adapter = BadgeListBottomSheetAdapter(badges) {
                    openBadgeDetailsWebPage(activity, activityListener)
                    logLearnMoreClicked(analyticsHelper, it.title)
                }
            }
            bottomSheetView.visitProfile.apply {
                // The button is hidden when isFromProfile is true. Otherwise a tap logs the click,
                // dismisses the sheet before navigating, then opens the profile for userId.
                visibility = if (isFromProfile) View.GONE else View.VISIBLE
                setOnClickListener {
                    analyticsHelper.logEvent("badge indicator visit profile clicked")
                    bottomsheet.dismiss()
                    handleNavigation(
                        activity, GotoProfile(
                            userId,
                            "badge bottomsheet"
                        ), activityListener
                    )
                }
            }
            bottomsheet.show()
            return bottomsheet
        }

        private fun openBadgeDetailsWebPage(
            activity: Activity,
            activityListener: BaseActivityListener
        ) {
            handleNavigation(
                activity,
                GotoDeeplink(Url("https://app.example/badges/information", UrlType.GENERIC_WEB_VIEW_URL)),
                activityListener
            )
        }

        /**
         * The source attribute is always "feed", whatever the value of isFromProfile.
         */
        private fun logLearnMoreClicked(analyticsHelper: AnalyticsHelper, title: String) {
            analyticsHelper.logEvent(
                "learn more clicked", mapOf(
                    "title" to title,
                    "type" to "badges",
                    "source" to "feed",
                )
            )
        }
    }
}
