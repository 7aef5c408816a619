/*
 * Declares the navigation callbacks a discussion-creation host provides. Both fragment openers
 * default every media argument, so only tabId is required. The three entry methods pass caption
 * and tab into media capture.
 */
package com.almerel.android.ui.discussions.create

import android.net.Uri
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.domain.model.MediaUploadMetaData

interface CreateDiscussionActivityListener : BaseActivityListener {
    fun goToCreateDiscussionFragmentLegacy(duration: Long = 0, filePath: String? = null, caption: String? = null, mediaUploadMetaData: MediaUploadMetaData? = null, tabId: Int)
    fun goToCreateDiscussionFragmentQ(duration: Long = 0, tempFilePath: String? = null, contentUri: Uri? = null, caption: String? = null, mediaUploadMetaData: MediaUploadMetaData? = null, tabId: Int)
    fun goToGalleryFragment(caption: String, communityTabId: Int)
    fun goToPostPhotoEntryFragment(caption: String, communityTabId: Int)
    fun gotoVideoEntryFragment(caption: String, communityTabId: Int)
    fun onComplete()
}
