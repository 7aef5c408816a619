/*
 * Turns upload broadcasts into calls on one registered callback: upload_progress reports a
 * progress number, and On_Post_Upload_Complete reports a finished video or image upload with its
 * media data. The callback must be registered before any broadcast arrives.
 */
package com.almerel.android.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.almerel.android.domain.model.MediaPostData

/**
 * @property onUploadCompleteCallBack used to share on upload completed.
 */
class OnUploadCompleteReceiver : BroadcastReceiver() {

    /**
     * Reading it before registration throws UninitializedPropertyAccessException.
     */
    private lateinit var onUploadCompleteCallBack: OnUploadCompleteCallBack

    /**
     * Method responsible for registering onUploadCompleteCallback
     */
    fun registerOnUploadCompleteCallBack(onUploadCompleteCallBack: OnUploadCompleteCallBack) {
        // A later call replaces the earlier callback, so only the last one is notified.
        this.onUploadCompleteCallBack = onUploadCompleteCallBack
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        intent ?: return
        if (action == null) return
        when (action) {
            "upload_progress" -> {
                // Progress is 0 when the extra is missing.
                val progress = intent.getIntExtra("upload_progress_change", 0)
                onUploadCompleteCallBack.onUploadProgressChange(progress)
            }
            "On_Post_Upload_Complete" -> {
                // Video is checked first, so an intent with both flags reports only the video;
                // with neither flag no callback runs.
                if (intent.getBooleanExtra("on_video_upload_complete", false)) {
                    // Null when the intent has no media_post_data extra.
                    val mediaPostData =
                        intent.getParcelableExtra<MediaPostData>("media_post_data")
                    // 1 marks a video upload
                    onUploadCompleteCallBack.onUploadCompleteCallBack(1, mediaPostData)
                } else if (intent.getBooleanExtra("on_image_upload_complete", false)) {
                    val mediaPostData =
                        intent.getParcelableExtra<MediaPostData>("media_post_data")
                    // 0 marks an image upload
                    onUploadCompleteCallBack.onUploadCompleteCallBack(0, mediaPostData)
                }
            }
        }
    }

    interface OnUploadCompleteCallBack {
        fun onUploadCompleteCallBack(typeImage: Int, mediaPostData: MediaPostData?)
        fun onUploadProgressChange(progress: Int)
    }
}
