/*
 * Pairs an integer result code with a Uri that may be null.
 */
package com.almerel.android.util.file

import android.net.Uri

data class GetContentResult(
    val resultCode: Int,
    val uri: Uri?
)
