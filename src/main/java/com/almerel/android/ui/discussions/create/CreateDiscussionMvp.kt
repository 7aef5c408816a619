/*
 * Defines the contract between the discussion-creation screen's view and its presenter. The
 * presenter takes caption, file path or content URI, temp path, YouTube and tag input. It also
 * watches text for links to fetch previews and submits the discussion with or without tags. The
 * view shows loading, errors, link previews, video info and the chosen type, and can copy a
 * content URI into a file path.
 */
package com.almerel.android.ui.discussions.create

import android.content.Context
import android.net.Uri
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.ui.home.model.TabData

interface CreateDiscussionMvp {

    interface View {
        fun initViews()
        fun goToTagsCreation(caption: String?, communityTabId: Int, source: String)
        fun context(): Context
        fun onComplete()
        fun showNoCaptionError()
        fun showLoading()
        fun hideLoading()
        fun handleNoVideo()
        fun showSocketTimeOutError()
        fun setButtonNextAvailable(showNext: Boolean)
        fun setProfileImage(url: String?, name: String?)
        fun setVideoInfo(url: String, title: String)
        fun showWebLinkProgress()
        fun showWebLinkPreview(data: WebLinkPreviewDetails, link: String)
        fun hideWebLinkPreview()
        fun showError()
        fun setCreateDiscussionType(selectedTypeName: String)
        fun getCommunityTabId()
        val mediaMetaData: MediaUploadMetaData
        fun copyContentUriToFile(contentUri: Uri, path: String)
    }

    /**
     * Typed on a nullable View, so the attached view may be null.
     */
    interface Presenter : com.almerel.android.base.Presenter<View?>{
        fun updateCaption(captionStr: String?): Boolean
        fun updateFilePath(filePathStr: String?)
        /**
         * Overload for media given as a content URI rather than a path string.
         */
        fun updateFilePath(contentUri: Uri)
        fun updateTempFilePath(tempFilePath: String?)
        fun onSubmitDiscussion()
        fun onTextChange(text: String, apiKey: String)
        fun webLinkPreviewUrl(context: Context, url: String)
        fun updateYoutubePath(path: String?, thumbnail: String?)
        fun getYoutubeUrlInfo(videoId: String, apiKey: String)
        fun onVideoButtonClick()
        fun isFilePathEmpty(): Boolean
        /**
         * Overload of onSubmitDiscussion that also carries a TagsRequest.
         */
        fun onSubmitDiscussion(tags: TagsRequest)
        fun setCommunityTabId(tabId: Int?)
        fun currentCommunityTabId(): Int
        fun getTabData(): List<TabData>
    }

}
