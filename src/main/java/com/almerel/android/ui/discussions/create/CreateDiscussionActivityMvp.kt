/*
 * Pairs the host's view contract with a presenter that keeps caption and tab between launches and
 * routes capture results to an opener.
 */
package com.almerel.android.ui.discussions.create

import android.net.Uri
import com.almerel.android.domain.model.MediaUploadMetaData

interface CreateDiscussionActivityMvp {

    interface View : CreateDiscussionActivityListener

    interface Presenter : com.almerel.android.base.Presenter<View> {
        fun handleActivityResult(duration: Long, filePath: String?, tempFilePath: String?, contentUri: Uri?, mediaUploadMetaData: MediaUploadMetaData?)
        fun setTransientData(caption: String?, tabId: Int)
    }
}
