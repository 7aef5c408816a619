/*
 * Builds the Intent that opens CaptionEditActivity to edit a post's caption. One overload packs a
 * post model, file path, media type and post ID as extras. The other first turns a
 * MixedFeedPostData into those values, taken from its first media entry, and then delegates to the
 * first overload.
 */
package com.almerel.android.ui.navigation.edit

import android.content.Context
import android.content.Intent
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.ui.home.activity.CaptionEditActivity
import com.almerel.android.ui.home.model.MixedFeedPostData

class EditCaptionNavigation {
    companion object {
        fun getEditCaptionIntent(
            context: Context,
            postData: PostData,
            thumbnail: String,
            mediaType: Int,
            postId: String
        ): Intent {
            // IS_FROM_POST is set to true here, and both overloads end up calling this one, so
            // every intent they build carries it.
            return Intent(context, CaptionEditActivity::class.java).apply {
                putExtra("POST_MODEL", postData)
                putExtra("LOCAL_FILE_PATH", thumbnail)
                putExtra("MEDIA_TYPE", mediaType)
                putExtra("POST_ID", postId)
                putExtra("IS_FROM_POST", true)
            }
        }

        /**
         * The first media entry must exist, else indexing throws.
         */
        fun getEditCaptionIntent(context: Context, data: MixedFeedPostData): Intent {
            // Only the caption, rate, location and product flag come from the feed data. The media
            // list is replaced by a single PostImageData with a blank link, and the type is taken
            // from the first media entry.
            val postModel = PostData(
                Content(
                    caption = data.description.orEmpty(),
                    data = listOf(PostImageData(link = "")),
                    rate = data.rateInfo,
                    location = data.locationStr,
                    isProduct = data.isProduct
                ),
                null,
                0,
                type = data.mediaList[0].type
            )
            // The first media entry's url is the value sent under the LOCAL_FILE_PATH extra.
            val postLocalFilePath = data.mediaList[0].url
            val mediaType = data.mediaList[0].type
            val postId = data.id
            return getEditCaptionIntent(context, postModel, postLocalFilePath, mediaType, postId)
        }
    }
}
