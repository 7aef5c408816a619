/*
 * Builds navigation targets for profile screens: follower and following lists, profile and review
 * pages, notifications, badges, settings, the onboarding location change and other PostActivity
 * destinations. Most methods put a Url, whose UrlType picks the screen, under "intent_url_data" on
 * a PostActivity Intent and return that Intent without starting it. getProfileUrl returns the Url
 * alone, and showSettings starts its activity itself. The caller's source reaches the screen by a
 * different route in each method: through addSource, a "bundle_source" param, a "from" extra, or a
 * mix of these.
 */
package com.almerel.android.ui.navigation.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.activity.UserThumbnailListActivity
import com.almerel.android.ui.profile.activity.SettingsActivity
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.url.addSource
import com.almerel.android.util.url.UrlUtils

class ProfileNavigation {

    companion object {

        /**
         * The followers and following lists open the same activity and differ only in the title
         * string passed through getUserListIntent.
         */
        fun getFollowersListIntent(context: Context, userId: String?): Intent {
            return getUserListIntent(context, userId, "Followers")
        }

        fun getFollowingListIntent(context: Context, userId: String?): Intent {
            return getUserListIntent(context, userId, "Following")
        }

        fun getFestivalBannerNavigationIntent(context: Context, source: String): Intent {
            // source is sent twice here, once as the Url's "bundle_source" param and once as the
            // "from" extra.
            val url = Url(
                id = "",
                type = UrlType.FESTIVAL_SHARE,
                params = arrayListOf(UrlParam("bundle_source", source))
            )
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            intent.putExtra("from", source)
            return intent
        }

        fun getChangeContentLocationIntent(context: Context): Intent {
            return Intent(
                context,
                OnboardV3Activity::class.java
            ).apply {
                // Unlike the helpers in OnboardNavigation, this Intent sets no SHOW_EXIT_WARNING
                // extra; it sends only the mode and isFromFeed.
                putExtra("ONBOARD_INTENT_TYPE", OnboardIntentType.CHANGE_LOCATION.ordinal)
                putExtra("isFromFeed", true)
            }
        }

        // profile
        fun getProfileUrl(
            userId: String,
            source: String? = null,
            params: List<UrlParam>? = null,
        ): Url {
            // Caller params go first and userId is appended last, so params [a] gives [a, userId]
            // and null gives [userId]; a "userId" param supplied by the caller stays in the list,
            // so that key then appears twice.
            val finalParamList = mutableListOf<UrlParam>()
            params?.let {
                finalParamList.addAll(it)
            }
            finalParamList.add(UrlParam("userId", userId))
            return Url(
                id = userId,
                type = UrlType.USER_PROFILE,
                params = finalParamList
            ).addProfileVisitInfo(source)
        }

        fun getProfileReviewIntent(context: Context, userId: String, source: String? = null): Intent {
            // source is not put on the Url here; it reaches the screen only as the "from" extra,
            // which is null when the caller leaves it out.
            val url = UrlUtils.getIdUrl(userId, UrlType.PROFILE_REVIEWS)
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            intent.putExtra("from", source)
            return intent
        }

        fun getPostRequirementIntent(context: Context, source: String): Intent {
            // The id is a fixed string, not a user id, and source travels only through addSource,
            // with no "from" extra.
            val url = Url(
                id = "https://app.example/requirements/new",
                type = UrlType.POST_REQUIREMENTS
            ).addSource(source)
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            return intent
        }

        fun getSelectProfessionIntent(context: Context, source: String): Intent {
            // source goes only into the Url's "bundle_source" param, and no "from" extra is set.
            val url = Url(
                id = null,
                type = UrlType.SELECT_PROFESSION,
                params = listOf(UrlParam("bundle_source", source))
            )
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            return intent
        }

        fun getNotificationsScreenIntent(context: Context, source: String): Intent {
            // Here source is added to the Url through addSource and is also sent as the "from"
            // extra.
            val url = Url(
                id = null,
                type = UrlType.USER_NOTIFICATIONS
            ).addSource(source)
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            intent.putExtra("from", source)
            return intent
        }

        // common methods
        private fun getUserListIntent(
            context: Context,
            userId: String?,
            title: String
        ): Intent {
            return Intent(context, UserThumbnailListActivity::class.java).apply {
                putExtra("Title", title)
                putExtra("user_id", userId)
            }
        }

        // settings
        fun showSettings(activity: Activity, title: String, settingsMode: SettingsMode) {
            // The mode is sent as its ordinal, so SettingsActivity must map the integer back
            // through the same SettingsMode order.
            val intent = Intent(activity, SettingsActivity::class.java)
            intent.putExtra("_settings_title", title)
            intent.putExtra("_settings_mode", settingsMode.ordinal)
            activity.startActivity(intent)
        }


        fun getAllBadgeListIntent(activity: Activity, source: String): Intent {
            val url = Url(id = null, type = UrlType.ALL_BADGES).addSource(source)
            val intent = Intent(activity, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            return intent
        }

        fun getAddReviewIntent(activity: Activity, source: String?, reviewPath: String): Intent {
            // reviewPath becomes the Url id just as it is passed in; source, which may be null,
            // travels only as the "from" extra.
            val addReview = Url(
                id = reviewPath,
                type = UrlType.ADD_REVIEW,
            )
            val intent = Intent(activity, PostActivity::class.java)
            intent.putExtra("from", source)
            intent.putExtra("intent_url_data", addReview)
            return intent
        }
    }

}
