/*
 * Defines the contract for sharing a media post to WhatsApp, to Facebook or by copying. The
 * companion object holds the string constants WA, FB and CL, and onShareClick takes the post with
 * a nullable share type string. The view builds a shareable Uri from a screenshot, a local image
 * or a remote Bitmap, each taking a name, mobile and area, and then shares it with a message and a
 * link.
 */
package com.almerel.android.ui.home.mvp

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.almerel.android.domain.model.MediaPostData

interface ShareNudgeMvp {
    companion object {
        const val SHARE_TYPE_WA = "WA"
        const val SHARE_TYPE_FB = "FB"
        const val SHARE_TYPE_CL = "CL"
    }

    interface View {
        fun initViews()
        fun context(): Context
        /**
         * These builders return Uri?, so a caller must handle null before calling sharePostWA or
         * sharePostFB, which need a non-null Uri.
         */
        fun getPostScreenShotUri(
            name: String,
            mobile: String,
            area: String
        ): Uri?

        fun getPostImageUri(
            name: String,
            mobile: String,
            area: String
        ): Uri?

        fun getPostRemoteImageUri(
            remoteBitmap: Bitmap,
            name: String,
            mobile: String,
            area: String
        ): Uri?

        fun sharePostWA(
            uri: Uri,
            message: String,
            link: String,
            mimeType: String
        )

        fun showInstallError(appName: String)
        fun showUnableToShareError()
        fun sharePostFB(
            uri: Uri,
            message: String,
            link: String,
            mimeType: String
        )

        /**
         * Unlike the WhatsApp and Facebook variants, copy-sharing takes no mime type, and copies
         * the link with or without a shared file.
         */
        fun sharePostCopy(uri: Uri?, message: String, link: String)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun onShareClick(mediaPostData: MediaPostData, shareType: String?)
        fun logShareError(appName: String?, exception: ActivityNotFoundException?)
        fun onImageLoad()
        fun resetIsImageLoaded()
    }
}
