/*
 * Copies content Uris into the app cache on the IO dispatcher and passes the copied paths to a
 * callback on the main thread, or resolves Uris to existing paths through FileUtils. Each copy is
 * named after its Uri's display name, cut to its last segment and required to sit directly in the
 * cache directory. An exception anywhere in a batch stops it, and the callback then gets an empty
 * list rather than the paths copied so far.
 */
package com.almerel.android.util.upload.image

import android.content.Context
import android.net.Uri
import com.almerel.android.domain.model.MediaType
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.util.FileUtils
import com.almerel.android.util.getFileName
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "FileConverterImpl"

class FileConverterImpl(private val context: Context) : FileConverter, CoroutineScope {

    override fun extractTempFiles(files: List<Uri>, callback: (List<String>) -> Unit) {

        launch {
            try {
                val fileList: ArrayList<String> = arrayListOf()
                for (uri in files) {
                    val file: File
                    val contentResolver = context.contentResolver ?: return@launch
                    contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                        FileInputStream(descriptor?.fileDescriptor).use { inputStream ->
                            // A later pick with the same name (from another folder) gets its
                            // position in front, so it does not overwrite the first one's copy.
                            file = cacheFileFor(contentResolver.getFileName(uri)).let {
                                // Example: with a.jpg already copied, fileList has one entry, so a
                                // second a.jpg is written as 1_a.jpg and a third as 2_a.jpg.
                                if (it.path in fileList) File(it.parentFile, "${fileList.size}_${it.name}") else it
                            }
                            FileOutputStream(file).use { output ->
                                inputStream.copyTo(output)
                            }
                        }

                        // Adding the path only after the copy finishes lets the name check above
                        // see every earlier copy in this batch.
                        fileList.add(file.path)
                        ConsoleLog.d(
                            TAG, "extractTempFiles: adding " + fileList.size
                        )
                    }
                }

                ConsoleLog.d(
                    TAG, "extractTempFiles: final " + fileList.size
                )
                // returning the temp-file paths back to the caller on the main thread
                withContext(Dispatchers.Main) {
                    callback(fileList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The caller still gets an answer: no files.
                withContext(Dispatchers.Main) {
                    callback(emptyList())
                }
            }
        }
    }

    /**
     * Uris that FileUtils.getPath returns no path for are dropped, so the result can be shorter
     * than files and positions need not match.
     */
    override fun getAbsoluteFileList(files: List<Uri>, mediaType: MediaType): List<String> {
        val filePaths: ArrayList<String> = arrayListOf()

        files.forEach { uri ->
            FileUtils.getPath(uri, context)?.let {
                filePaths.add(it)
            }
        }

        return filePaths
    }

    private fun cacheFileFor(displayName: String?): File {
        val cacheDir = context.cacheDir.canonicalFile
        val target = File(cacheDir, File(displayName.orEmpty()).name).canonicalFile
        // Canonical paths collapse '..' and links, so a display name of '..' resolves to the
        // cache's parent and is rejected here.
        if (target.parentFile != cacheDir) {
            throw SecurityException("Invalid file name: $displayName")
        }
        return target
    }

    /**
     * Each launch runs on the IO dispatcher, and the context holds no Job, so nothing here cancels
     * launched work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
