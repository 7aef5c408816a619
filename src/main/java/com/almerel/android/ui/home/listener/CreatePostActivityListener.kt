/*
 * Declares the callbacks that a create-post host exposes on top of BaseActivityListener. They
 * cover showing and hiding post options, switching between fullscreen and normal screen, showing
 * and hiding progress, and moving between the photo, video, caption and discussion-finish steps.
 * isFromMyProfile and isFromProfileCompletionFlow are the only methods that return a value.
 */
package com.almerel.android.ui.home.listener

import android.net.Uri
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.network.model.common.PostData

interface CreatePostActivityListener : BaseActivityListener {
    fun showPostOptions()
    fun hidePostOptions()
    fun goFullScreen()
    fun goNormalScreen()
    fun showProgress()
    fun hideProgress()
    fun gotoPostPhotoEntryFragment()
    fun gotoPostVideoEntryFragment()
    /**
     * The three gotoCaptionFragment overloads differ by media input: one path with a compressed
     * path and a discussion flag, a list of local paths, or a single nullable path.
     */
    fun gotoCaptionFragment(
        postModel: PostData,
        path: String,
        mediaType: Int,
        comPressedPath: String,
        isDiscussion: Boolean
    )

    fun gotoCaptionFragment(
        postModel: PostData,
        localFilePaths: ArrayList<String>,
        mediaType: Int
    )

    fun gotoCaptionFragment(postModel: PostData, localFilePath: String?, mediaType: Int)
    /**
     * The two gotoDiscussionFinish overloads differ by source: a non-null file path, or a nullable
     * temp path plus a content Uri. mediaUploadMetaData defaults to null in both, so a call with
     * only a duration and a String resolves to this overload.
     */
    fun gotoDiscussionFinish(duration: Long, filePath: String, mediaUploadMetaData: MediaUploadMetaData? = null)
    fun isFromMyProfile(): Boolean
    fun isFromProfileCompletionFlow(): Boolean
    fun gotoDiscussionFinish(
        duration: Long,
        tempFilePath: String?,
        contenUri: Uri,
        mediaUploadMetaData: MediaUploadMetaData? = null,
    )
}
