/*
 * Builds and sends post shares for a share-sheet view. onShareClick picks a local media Uri based
 * on the post type and passes it, with the caption and a post link, to shareIntentToType, which
 * routes by share-type code to the view's share methods. Two fields link the calls. isImageLoaded
 * is set by onImageLoad and cleared by resetIsImageLoaded, and it gates image posts. localLinkUri
 * caches the first Uri the view produced, so later clicks reuse it. onAttachView clears that cache
 * and logs the share-sheet view event before the view initialises.
 */
package com.almerel.android.ui.home.presenter

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.mvp.ShareNudgeMvp
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class ShareNudgePresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<ShareNudgeMvp.View>(ioContext), ShareNudgeMvp.Presenter {

    /**
     * True only between onImageLoad and the next resetIsImageLoaded; while false, type 0 posts
     * show a wait toast instead of sharing.
     */
    private var isImageLoaded = false
    /**
     * Holds the Uri from the first successful share since attach; once set, onShareClick skips Uri
     * creation and click analytics and reuses it for every share type.
     */
    private var localLinkUri: Uri? = null


    override fun onAttachView(presenterView: ShareNudgeMvp.View) {
        super.onAttachView(presenterView)
        // Clearing here makes a newly attached view build its share media again instead of reusing
        // a Uri from an earlier post.
        localLinkUri = null
        analyticsHelper.logEvent("user views share sheet")
        presenterView.initViews()
    }

    override fun onImageLoad() {
        isImageLoaded = true
    }

    override fun resetIsImageLoaded() {
        isImageLoaded = false
    }

    override fun onShareClick(
        mediaPostData: MediaPostData,
        shareType: String?
    ) {

        // Built from postId alone, e.g. postId "abc" gives the base link followed by "abc".
        val postLink = "https://app.example/posts/" + mediaPostData.postId
        // Only the first media item decides the branch below; an empty media list throws
        // IndexOutOfBoundsException here.
        val postContent = mediaPostData.media[0]
        val caption = mediaPostData.content?.caption ?: ""

        // "CL" clicks and any click after a Uri is cached go to the else branch, which passes
        // localLinkUri as is (null for a first "CL" click) and logs no click event.
        if (shareType != "CL" && localLinkUri == null) {
            // type 1 is a video post, type 0 an image post
            when (postContent.type) {

                // No local file is made for type 1, so the Uri is null and shareIntentToType
                // returns early for "WA" and "FB"; localLinkUri stays null.
                1 ->
                    shareIntentToType(
                        localFileUri = null,
                        message = caption,
                        messageLink = postLink,
                        shareType = shareType,
                        type = postContent.type
                    )
                0 -> {
                    // The view builds the share Uri from the rendered image, so sharing waits
                    // until onImageLoad has been called; until then only a toast is shown and
                    // nothing is cached.
                    if (isImageLoaded) {
                        val user = kvStorage.getModel("user_profile", User::class.java)
                        // When hidePhone is true the literal text "null" is sent as mobile; if
                        // user or mobile is missing, Kotlin's nullable toString also yields
                        // "null".
                        val isPrivacyEnabled = user?.privacySettings?.hidePhone
                        val mobile = if (isPrivacyEnabled == true) {
                            "null"
                        } else {
                            user?.mobile.toString()
                        }
                        // The view renders a shareable image using the user's name, mobile and
                        // location; a null result means no Uri could be made.
                        val localImageUri = presenterView?.getPostImageUri(
                            user?.name ?: "",
                            mobile,
                            user?.locationStr.toString()
                        )
                        if (localImageUri != null) {
                            // Cached before sharing, so a second click reuses this Uri instead of
                            // rendering again.
                            localLinkUri = localImageUri
                            shareIntentToType(
                                localFileUri = localImageUri,
                                message = caption,
                                messageLink = postLink,
                                shareType = shareType,
                                type = postContent.type
                            )
                        } else {
                            presenterView?.showUnableToShareError()
                        }

                    } else {
                        presenterView?.context()?.let {
                            Toast.makeText(
                                it,
                                R.string.please_wait_for_image_to_load,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                else -> {
                    // Any other type uses a screenshot of the post instead of the loaded image and
                    // does not wait for isImageLoaded; the user fields are built the same way.
                    val user = kvStorage.getModel("user_profile", User::class.java)
                    val isPrivacyEnabled = user?.privacySettings?.hidePhone
                    val mobile = if (isPrivacyEnabled == true) {
                        "null"
                    } else {
                        user?.mobile.toString()
                    }
                    val localImageUri = presenterView?.getPostScreenShotUri(
                        name = user?.name ?: "",
                        mobile,
                        area = user?.locationStr.toString()
                    )
                    if (localImageUri != null) {
                        localLinkUri = localImageUri
                        shareIntentToType(
                            localFileUri = localImageUri,
                            message = caption,
                            messageLink = postLink,
                            shareType = shareType,
                            type = postContent.type
                        )
                    } else {
                        presenterView?.showUnableToShareError()
                    }
                }
            }

            // Logged on every first-time non-"CL" click, even when the branch above only showed an
            // error or the wait toast.
            val map = mutableMapOf<String,String?>()
            map["postId"] = mediaPostData.postId
            map["type"] = shareType
            map["source"] = "sharesheet"

            analyticsHelper.logEvent(
                "user clicks on share sheet action",
                map
            )
        } else {
            shareIntentToType(
                localFileUri = localLinkUri,
                message = caption,
                messageLink = postLink,
                shareType = shareType,
                type = postContent.type
            )
        }
    }

    override fun logShareError(appName: String?, exception: ActivityNotFoundException?) {
        val map = mutableMapOf<String,String?>()
        map["appName"] = appName
        // Null when no exception is given; otherwise it holds the full stack trace as text.
        map["error"] = exception?.stackTraceToString()

        analyticsHelper.logEvent(
            "failed to share post",
            map
        )
    }

    private fun shareIntentToType(
        localFileUri: Uri?,
        message: String,
        messageLink: String,
        shareType: String?,
        type: Int
    ) {
        when (shareType) {
            "WA" -> {
                presenterView?.sharePostWA(
                    uri = localFileUri ?: return,
                    message = message,
                    link = messageLink,
                    mimeType = if (type == 1) "video/*" else "image/*"
                )
            }
            "CL" -> {
                presenterView?.sharePostCopy(
                    uri = localFileUri,
                    message = message,
                    link = messageLink
                )
            }
            "FB" -> {
                presenterView?.sharePostFB(
                    uri = localFileUri ?: return,
                    message = message,
                    link = messageLink,
                    mimeType = if (type == 1) "video/*" else "image/*"
                )
            }
        }
    }
}
