/*
 * Builds the Intents that open media screens: a fullscreen image gallery, discussion images and a
 * YouTube player. Every image path targets PostActivity with a Url under "intent_url_data" whose
 * UrlType picks the screen, and the data travels either inside the Url's params or as separate
 * bundle extras. Three methods return an Intent for the caller to start, while goToMediaFullScreen
 * starts the activity itself.
 */
package com.almerel.android.ui.navigation.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.MediaDataUser
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.youtube.YoutubeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.url.addSource

class MediaNavigation {

    companion object {

        fun getFullscreenImageIntent(
            context: Context,
            urls: List<String>,
            position: Int = 0
        ): Intent {
            // The image list and the starting index travel inside the Url as params, not as
            // separate extras; with the default position of 0 the gallery opens on urls[0].
            val urlParams = listOf(
                UrlParam("urls_list", urls),
                UrlParam("initial_position", position)
            )
            val urlHandler = Url(id = null, type = UrlType.FULLSCREEN_IMAGE, params = urlParams)
            val intent = Intent(context, PostActivity::class.java)
            // Url is a Parcelable, so putExtra stores it as one and the receiver must read
            // "intent_url_data" back as a Parcelable.
            intent.putExtra("intent_url_data", urlHandler)
            return intent
        }

        fun getMediaIntent(
            context: Context,
            mediaDataUser: MediaDataUser,
            source: String
        ): Intent {
            return Intent(context, PostActivity::class.java).apply {
                // These are the same four extras that goToMediaFullScreen sets, so both paths
                // reach PostActivity the same way; here postId and user come from the
                // MediaDataUser wrapper instead of from separate arguments.
                putExtra("intent_url_data", Url(id = null, type = UrlType.DISCUSSION_IMAGE).addSource(source))
                putExtra("bundle_images_list", mediaDataUser.mediaData)
                putExtra("bundle_postId", mediaDataUser.postId)
                putExtra("bundle_user", mediaDataUser.user)
            }
        }

        fun getYoutubeLinkIntent(
            context: Context,
            link: String,
            postId: String,
            source: String
        ): Intent = Intent(context, YoutubeActivity::class.java).apply {
            // The keys here mix upper and lower case, and YoutubeActivity must read them with
            // exactly this spelling.
            putExtra("BUNDLE_YOUTUBE_LINK", link)
            putExtra("bundle_postId", postId)
            putExtra("from", source)
        }

        fun goToMediaFullScreen(
            activity: Activity,
            media: MediaData,
            postId: String?,
            user: User?,
            source: String
        ) {
            activity.startActivity(
                Intent(activity, PostActivity::class.java).apply {
                    // postId and user may be null, and in that case those extras are stored as
                    // null values.
                    putExtra("intent_url_data", Url(id = null, type = UrlType.DISCUSSION_IMAGE).addSource(source))
                    putExtra("bundle_images_list", media)
                    putExtra("bundle_postId", postId)
                    putExtra("bundle_user", user)
                }
            )
        }
    }

}
