/*
 * Defines the view and presenter contract for the media viewer. The View holds the inputs (URLs or
 * prepared media, user, start position, post id) that the presenter reads on attach. It also takes
 * display callbacks for paging, background color and download state. The Presenter exposes the
 * resulting media list and positions, and receives page, player and download events.
 */
package com.almerel.android.ui.common

import com.almerel.android.domain.model.MediaData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.videoplayer.domain.UiElement

interface ImageViewMvp {

    interface View {
        /**
         * Either url or imagesList supplies the media, and ImageViewPresenter checks url first.
         */
        val url: List<String>?
        val imagesList: MediaData?
        val user: User?
        val initialPosition: Int
        val postId: String

        fun initViews()
        fun updateItemAt(position: Int)
        fun hideDownload()
        fun showDownloadCompleted()
        fun showDownloadFailed()
        fun getWriteStoragePermission()
        fun hidePageIndicator()
        fun updateBackground(rgb: Int)
        fun updateDownloadProgress(progess: Int)
        fun enableDownloadProgress()
        fun disableDownloadProgress()
        fun downloadImage(name: String, mobile: String, area: String)
    }

    /**
     * The presenter's positions index into feedData, so they are only meaningful once feedData has
     * been filled.
     */
    interface Presenter : com.almerel.android.base.Presenter<View> {

        val feedData: List<FeedData>
        val startPosition: Int
        val currentPosition: Int
        val contentSize: Int
        val frcHelper: FrcHelper

        fun downloadContent()
        fun downloadMedia()
        fun downloadStatus(completed: Boolean)
        fun updateBGColor(position: Int, rgb: Int)
        fun onPageChange(position: Int)
        fun onUiControllerClicked(uiElement: UiElement)
        fun setSource(source: String)
        fun updateTimeStamp(isPause: Boolean)
        fun trackVideo()
    }
}
