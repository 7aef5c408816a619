package com.almerel.android.util

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import com.almerel.android.videoplayer.player.CustomPlayerView

/**
 * A TextureView frame is read synchronously and a SurfaceView frame is copied asynchronously;
 * other view types give null.
 */
fun getVideoScreenshot(playerView: CustomPlayerView, listener: (Bitmap?) -> Unit) {
    var bitmap: Bitmap? = null
    if (playerView.videoSurfaceView is SurfaceView) {
        getVideoScreenshot(playerView.videoSurfaceView as? SurfaceView, listener)
        return
    } else if (playerView.videoSurfaceView is TextureView) {
        bitmap = (playerView.videoSurfaceView as? TextureView)?.bitmap
    }
    listener.invoke(bitmap);
}

/**
 * Does nothing for a null view or before Nougat, where PixelCopy is unavailable. The listener gets
 * the bitmap whatever copyResult is.
 */
fun getVideoScreenshot(surfaceView: SurfaceView?, listener: (Bitmap?) -> Unit) {
    if (surfaceView == null) return
    if(isNougatOrAbove()) {
        // The bitmap matches the view size; a zero width or height makes createBitmap throw.
        val bitmap: Bitmap = Bitmap.createBitmap(
            surfaceView.width,
            surfaceView.height,
            Bitmap.Config.ARGB_8888
        )
        PixelCopy.request(
            surfaceView, bitmap, PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                listener.invoke(bitmap)
            }, surfaceView.handler
        )
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
