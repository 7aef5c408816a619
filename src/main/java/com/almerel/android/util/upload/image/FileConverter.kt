/*
 * Declares turning Uris into path strings, either reported later through a callback or returned
 * directly.
 */
package com.almerel.android.util.upload.image

import android.net.Uri
import com.almerel.android.domain.model.MediaType

interface FileConverter {

    fun extractTempFiles(files: List<Uri>, callback: (fileList: List<String>) -> Unit)

    fun getAbsoluteFileList(files: List<Uri>, mediaType: MediaType): List<String>
}
