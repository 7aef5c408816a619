/*
 * Keeps caption and tab across the media-capture round trip and chooses which fragment opener the
 * view gets.
 */
package com.almerel.android.ui.discussions.create

import android.net.Uri
import android.os.Build
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.util.isApiLevelOrAbove
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class CreateDiscussionActivityPresenter @Inject constructor(@Named("UI") private val uiContext: CoroutineContext) : BaseCoroutinePresenter<CreateDiscussionActivityMvp.View>(uiContext), CreateDiscussionActivityMvp.Presenter{

    /**
     * Set only through setTransientData; until then they stay null and 0.
     */
    private var caption: String? = null
    private var communityTabId: Int = 0

    override fun handleActivityResult(duration: Long, filePath: String?, tempFilePath: String?, contentUri: Uri?, mediaUploadMetaData: MediaUploadMetaData?) {
        when {
            // A null filePath on Android Q or later goes to the Q opener with tempFilePath and
            // contentUri. A non-null filePath, or any result below Q, goes to the legacy opener,
            // which drops tempFilePath and contentUri. Without an attached view, nothing happens.
            filePath == null && isApiLevelOrAbove(Build.VERSION_CODES.Q) -> {
                presenterView?.goToCreateDiscussionFragmentQ(duration, tempFilePath, contentUri, caption, mediaUploadMetaData, communityTabId)
            }
            else -> presenterView?.goToCreateDiscussionFragmentLegacy(duration, filePath, caption, mediaUploadMetaData, communityTabId)
        }
    }

    override fun setTransientData(caption: String?, tabId: Int) {
        this.caption = caption
        this.communityTabId = tabId
    }
}
