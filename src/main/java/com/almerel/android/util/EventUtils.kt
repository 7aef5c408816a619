package com.almerel.android.util

import androidx.appcompat.app.AppCompatActivity
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.network.model.post.ImageFeed
import com.almerel.android.network.model.post.VideoFeed
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedPostData

/**
 * A null receiver, or any other subtype, reports "text".
 */
fun FeedBase?.getTypeForBase(): String {
    return when {
        this is VideoFeed -> {
            "video"
        }

        this is ImageFeed -> {
            "image"
        }

        else -> {
            "text"
        }
    }
}

fun MixedFeedBase?.getTypeForBase(): String {
    return when {
        this is MixedFeedPostData -> {
            when {
                // Video wins even when mediaList also holds images.
                doesHaveVideo -> "video"
                mediaList.isNotEmpty() -> "image"
                else -> "text"
            }
        }

        else -> {
            // Covers null and every non-post item.
            return "text"
        }
    }
}

fun getActivityResultCodeValue(resultCode: Int): String {
    // Custom result codes, including RESULT_FIRST_USER and above, fall to "UNKNOWN".
    return when (resultCode) {
        AppCompatActivity.RESULT_CANCELED -> "Result CANCELLED"
        AppCompatActivity.RESULT_OK -> "Result OK"
        else -> "Result UNKNOWN"
    }
}

fun getAppName(packageName: String?, name: String?): String {
    // Any pair not matched here, including Facebook apps with other names, is reported as
    // "whatsapp".
    return when {
        packageName == "com.facebook.katana" && name == "News Feed" -> {
            "facebook"
        }
        packageName == "com.facebook.orca" && name == "Chats" -> {
            "messenger"
        }
        packageName == "com.instagram.android" -> {
            when (name) {
                "Stories" -> "instagram story"
                "Chats" -> "instagram chats"
                else -> "instagram post"
            }
        }
        else -> "whatsapp"
    }
}

fun getAppFlavour(): String {
    return "production"
}

/**
 * Post types the feed shows with their own media: 0 a post, 1 a discussion, 200 a promoted post.
 * Questions, answers, requirements and anything newer count as unknown here.
 */
private val KNOWN_CONTENT_TYPES = setOf(0, 1, 200)

fun Int.isUnknownContentType(): Boolean = this !in KNOWN_CONTENT_TYPES

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
