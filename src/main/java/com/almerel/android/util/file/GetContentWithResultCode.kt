/*
 * Builds a GET_CONTENT intent for the MIME type given as input. It turns the activity result into
 * the result code plus the returned uri, which is kept only for RESULT_OK.
 */
package com.almerel.android.util.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Like GetContent, picks one item of the given MIME type, but also hands back the result code, so
 * a cancelled pick can be told apart from a pick that returned no uri.
 */
class GetContentWithResultCode : ActivityResultContract<String, GetContentResult?>() {

    /**
     * CATEGORY_OPENABLE limits the pick to items that can be opened as a stream.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)

    override fun parseResult(resultCode: Int, intent: Intent?): GetContentResult =
        GetContentResult(
            resultCode = resultCode,
            uri = intent?.data.takeIf { resultCode == Activity.RESULT_OK }
        )
}
