/*
 * Uploads the image at the given file path through uploadFile. Any exception is caught and turned
 * into a posted generic error message instead of being propagated.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.ui.v2.community.component.CommunityAction
import java.io.File

internal suspend fun CommunityDetailsViewModel.onImageCaptured(photoPath: String) {
    try {
        val file = File(photoPath)
        uploadFile(file)
    } catch (e: Exception) {
        _action.postValue(
            CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
        )
    }
}
