/*
 * Turns a file or content uri into a path string, querying the content provider for a content uri.
 */
package com.almerel.android.video_edit_tool.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Resolves a Uri to the file-system path behind it.
 */
object RealPathUtil {

    /**
     * A file:// uri gives its own path; a content uri gives the DATA column its provider reports.
     * Null when the provider has no such column or the query fails.
     */
    fun realPathFromUriApi21(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            // Only the first row is read. An empty or null cursor gives null, and use closes the
            // cursor either way.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (e: Exception) {
            null
        }
    }
}
