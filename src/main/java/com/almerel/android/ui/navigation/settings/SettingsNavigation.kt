/*
 * Opens settings-related screens. Profile analytics goes to ProfileViewsActivity with a user id
 * and source. Saved items, edit profile and location selection all go to PostActivity, which gets
 * either a typed Url under "intent_url_data" or a User under "intent_profile_data". Three methods
 * start the activity at once, while getSelectLocationIntent only returns the Intent for the caller
 * to launch.
 */
package com.almerel.android.ui.navigation.settings

import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.activity.ProfileViewsActivity

class SettingsNavigation {
    companion object {
        fun openProfileAnalytics(
            context: Context,
            userId: String,
            source: String,
        ) {
            val intent = Intent(context, ProfileViewsActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("from", source)
            context.startActivity(intent)
        }

        fun openSaved(
            context: Context,
            source: String,
        ) {
            // The SAVED type alone picks the screen, so the Url carries no id.
            val url =
                Url(
                    id = null,
                    type = UrlType.SAVED,
                )
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            intent.putExtra("from", source)
            context.startActivity(intent)
        }

        fun openEditProfile(
            context: Context,
            user: User,
        ) {
            val intent = Intent(context, PostActivity::class.java)
            // Edit profile sends the User under its own key, with no Url and no "from" source.
            intent.putExtra("intent_profile_data", user)
            context.startActivity(intent)
        }

        fun getSelectLocationIntent(
            context: Context,
            infoText: String,
        ): Intent {
            // The info text travels inside the Url as the "info_text" param rather than as a
            // separate extra.
            val params = listOf(
                UrlParam(
                    key = "info_text",
                    infoText,
                ),
            )
            val data =
                Url(
                    type = UrlType.SELECT_LOCATION,
                    id = null,
                    params = params,
                )
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("intent_url_data", data)
            return intent
        }
    }
}
