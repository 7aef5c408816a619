/*
 * Companion functions that route the profile-completion flow to other screens. One opens the
 * profile-completion deep link through openUrl, tagged with a source. The others build Intents for
 * PostActivity, CreatePostActivity or CaptionEditActivity and start them through the caller's
 * ActivityResultLauncher, so results go back to whoever registered that launcher. The step route
 * and the generic post route both put a Url under the "intent_url_data" extra, so PostActivity
 * reads the same key either way.
 */
package com.almerel.android.ui.profilecompletion.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.common.PostData
import com.almerel.android.ui.home.activity.CaptionEditActivity
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType
import com.almerel.android.url.addSource
import com.almerel.android.util.openUrl

class ProfileCompletionNavigation {
    companion object {
        fun navigateToProfileCompletion(
            activity: Activity,
            activityListener: BaseActivityListener?,
            source: String
        ) {
            // The Url is built with an empty id, and the given source is added through addSource
            // before openUrl handles it.
            activity.openUrl(
                activityListener,
                Url(
                    id = "",
                    type = UrlType.PROFILE_COMPLETION
                ).addSource(source)
            )
        }
        fun navigateToProfileCompletionStep(activity: Activity, type: ProfileCompletionType,  resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = android.content.Intent(activity, PostActivity::class.java)
            // The step type is sent as its enum ordinal, so reordering the ProfileCompletionType
            // constants changes which step the receiver sees.
            intent.putExtra(
                "intent_url_data",
                Url(
                    id = "",
                    type = UrlType.PROFILE_COMPLETION_STEP,
                    params = listOf(
                        UrlParam(
                            key = "key_profile_completion_type",
                            value = type.ordinal
                        )
                    )
                )
            )
            resultLauncher.launch(intent)
        }

        fun navigateToCreatePost(
            activity: Activity,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = CreatePostActivity.getIntent(activity, false, true)
            resultLauncher.launch(intent)
        }

        fun navigateToEditPost(
            activity: Activity,
            resultLauncher: ActivityResultLauncher<Intent>,
            postData: PostData,
            thumbnail: String,
            mediaType: Int,
            postId: String
        ) {
            // These extra keys must match the ones CaptionEditActivity reads; the thumbnail is
            // sent under LOCAL_FILE_PATH.
            val intent = Intent(activity, CaptionEditActivity::class.java).apply {
                putExtra("POST_MODEL", postData)
                putExtra("LOCAL_FILE_PATH", thumbnail)
                putExtra("MEDIA_TYPE", mediaType)
                putExtra("POST_ID", postId)
            }
            resultLauncher.launch(intent)
        }

        fun navigateToPostActivity(
            activity: Activity,
            url: Url,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(activity, PostActivity::class.java)
            // The caller's Url is passed as given, under the same extra key the step route uses.
            intent.putExtra("intent_url_data", url)
            resultLauncher.launch(intent)
        }
    }
}
