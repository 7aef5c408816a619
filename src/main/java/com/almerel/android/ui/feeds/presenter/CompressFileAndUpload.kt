/*
 * Compresses the image file at filePath and passes the compressed file's absolute path to the
 * view.
 */
package com.almerel.android.ui.feeds.presenter

import android.content.Context
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.withContext

internal suspend fun CommentsPresenter.compressFileAndUpload(context: Context, filePath: String) {
    val compressedImageFile =
        Compressor.compress(context, File(filePath))
    // The view callback runs inside uiContext, not in the caller's coroutine context.
    withContext(uiContext) {
        presenterView?.completeImageSelection(compressedImageFile.absolutePath)
    }
}
