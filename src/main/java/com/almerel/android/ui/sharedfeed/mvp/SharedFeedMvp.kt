/*
 * Declares the contract between a scrolling post-feed screen and the presenter behind it. The View
 * receives list updates, navigation, sheets, dialogs and error messages, and the Presenter
 * receives the screen's taps, visibility changes and position-based events. Feed content lives in
 * the presenter's feedLiveData. In the shown discover presenter, initFeedData assigns that object
 * and runServiceCall reads its paging state, so initFeedData must run before the first fetch. Most
 * callbacks name a list position, which the presenter resolves against its current feed list.
 */
package com.almerel.android.ui.sharedfeed.mvp

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.base.Presenter as BasePresenter
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.feed.FeedToolTip
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.v2.community.ShowMoreConfig

/**
 * Groups the feed screen's presenter and view contracts so that several presenter variants can
 * serve one view type.
 */
interface SharedFeedMvp {
    /**
     * Presenter actions are keyed by adapter position, so a position must refer to the list last
     * pushed to the view.
     */
    interface Presenter : BasePresenter<SharedFeedMvp.View> {
        val analyticsData : Map<String,Any>
        /**
         * Suspending fetch of one page of feed items; the discover variant reads the page and seed
         * from feedLiveData's load facilitator and writes back the seed the server returns.
         */
        suspend fun runServiceCall(): List<DynamicFeedDataItem>
        fun updatePageChanged(position: Int, currentPosition: Int)
        fun initFeedData()
        /**
         * initialLoad defaults to true, so a bare call is treated as the first load.
         */
        fun loadNextPage(initialLoad: Boolean = true)
        fun updateItemViewed(position: Int)

        fun onSeekBarUsed(position: Int)

        fun setPageTrack(position: Int, currentTime: Long)
        fun checkAndTrackPage(position: Int, endTime: Long)
        fun onBecomeVisible()
        fun onBecomeHidden()
        fun handleImageNudgeClicked(position: Int, deeplink: String?, url: Url?)
        fun getNudgeId(position: Int): String
        fun onPageExit()
        fun logCompleteOnboard(sheetType: String, action: String)
        fun getFeedSize(): Int
        val eventDispatcher: EventDispatcher
        fun getFeedsData(): MutableLiveData<List<MixedFeedBase>>
        fun onClickReport(position: Int)
        fun onTagClicked(tag: PostTag, position: Int)
        fun onHashTagClicked(tag: String)
        fun onClickDelete(position: Int)
        fun cancelTimer()
        fun onViewProducts(ids: List<String>)
        fun onViewSavedPostClicked()
        fun getPostId(position: Int): String
        /**
         * startPosition defaults to 0L when only a post id is given.
         */
        fun getPost(postId: String, startPosition: Long = 0L)
        fun trackImageSwipe(position: Int)
        fun getUserOnboarded(): Boolean
        fun isGuestUser(): Boolean
        fun isPostViewCountEnable(): Boolean
        fun getFeedAt(position: Int): MixedFeedBase?
        fun updateImageBackgroundState(position: Int, backgroundColor: Int?)
        fun onScaleChangedOnce(position: Int)
        fun onImageLoadFailed(position: Int)
        fun onImageLoaded(position: Int, startTime: Long)
        fun onCurrentPostEdited()
        fun onClickGetHelp(position: Int)
        fun onClickUserBadge(position: Int)
        fun updateControls(data: MixedFeedData, position: Int, hidden: Boolean)
        fun onToggleItems(visible: Boolean, position: Int)
        fun onDoubleTapLike(likePosition: Int)
        fun trackSaveToastClick()
        fun onFeedToolTipShown(feedToolTip: FeedToolTip)
        fun onPromotedPostBtnClick(data: MixedFeedPromotedPostData, position: Int)
        fun onSaveClicked(position: Int)
        fun handleSave(position: Int, data: SavedCollectionDetails)
        fun handleLinkClick(position: Int, link: String?, url: Url?)
        fun onVideoPlaybackEnd()
        fun onClickAskPrice(position: Int)
        fun updateCommentCount(count: Int)
        /**
         * Holds the feed list and its load facilitator; implementations replace it in
         * initFeedData, and paging calls read its facilitator afterwards.
         */
        var feedLiveData : BasePostLiveData
        fun onWhatsAppNotFound()
        fun onClickVerifyUsingWhatsApp()
        fun handleNudgeAnimation()
        /**
         * Lets the view ask, from the index it is showing, whether another page should be
         * requested.
         */
        fun shouldLoadNextPage(currentItemIndex: Int): Boolean
        fun onClickContact(position: Int)
        /**
         * Carries both users plus optional preview message and distribution id, mirroring the data
         * the view later gets in onChannelInitialised and connectWithUserAction.
         */
        fun onClickSendConfirmationMessage(
            sender: User,
            receiver: User,
            initialMessage: PreviewMessage?,
            postId: String,
            distributionId: String?
        )

        fun onClickShare(position: Int)
        fun onClickCaptionLess(position: Int)
        fun openCaptionFragment(position: Int, isAddPriceFlow: Boolean = false)
        fun onClickCaptionMore(position: Int)
        fun onClickComment(position: Int, engagementType: EngagementType)
        fun onClickFollow(position: Int)
        fun onClickProduct( deeplink: String)
        fun onClickProfileChip(position: Int)
        fun onScreenShotEvent()
        fun onClickLike(likePosition: Int)
        fun onClickShowMore(position: Int)
        fun onClickChatMessage(position: Int)

    }

    /**
     * Adds no members; SharedCommonFeedPresenter implements it to serve a feed built from the
     * discover posts endpoint.
     */
    interface CommonPresenter : SharedFeedMvp.Presenter {

    }

    /**
     * Extends the presenter with an entry point that takes a url, a video flag and a tab id, plus
     * a way to show a single post by id.
     */
    interface HomePresenter : SharedFeedMvp.Presenter {
        fun init(url: String?, isVideo: Boolean, tabId: Int)
        fun showPost(id: String)
    }

    /**
     * Implemented by the screen; presenters call it through their presenterView reference, which
     * may be null.
     */
    interface View {
        /**
         * May return null; the discover presenter then falls back to the "discover" source.
         */
        fun getCommonFeedData(): CommonFeedData?
        fun initViews()
        /**
         * Receives the whole new list, or null, rather than individual changes.
         */
        fun notifyDataUpdate(newFeed: List<MixedFeedBase>?)
        fun showNoInternetError()
        fun goToNextPage()
        fun gotoWebLink(link: String)
        fun showSaveBottomSheet(position: Int, data: SaveFlowData)
        fun getSource(): String
        fun isSinglePost(): Boolean
        fun openSupportWhatsApp(messageLink: String?)
        fun openReportWhatsApp(number: String, messageLink: String)
        fun openWhatsappWithLink(link: String)
        fun openUserProfileActivity(userId: String, postId: String?)
        /**
         * Resource-id overload; the overload below takes an already resolved message string.
         */
        fun showSnackBar(msgResId: Int)
        fun displayUnverifiedErrorDialog()
        fun openOutReachFlow(url: String, source: String)
        fun openDeeplink(url: Url?)
        fun showMoreOptionUser(position: Int)
        /**
         * Returns a Uri, or null when no image could be produced for the given name, mobile and
         * area.
         */
        fun getPostScreenShotUri(name: String, mobile: String, area: String): Uri?
        fun getPostRemoteImageUri(remoteBitmap: Bitmap, name: String, mobile: String, area: String  ): Uri?
        fun showSaveAnimation(postType: String, userId: String?, data: SavedCollectionDetails)
        /**
         * Payload is untyped, so the adapter must recognise whatever object the presenter passes
         * for a partial rebind.
         */
        fun updateItemAt(position: Int, payload: Any)
        fun showLikeAnimation()
        fun getStartPosition(): Int
        fun setPostId(id: String)
        fun showProgress()
        fun hideProgress()
        fun showServerError()
        fun showNudgeAnimation(show: Boolean)
        fun showInstallWAError()
        fun showUnableToShareError()
        fun openWhatsApp(number: String)
        fun onFollowed(userName: String)
        fun showSnackBar(message: String)
        fun onPostDeleted()
        /**
         * localFilePath may be null, and isFromPost tells the caption screen how it was opened.
         */
        fun openCaptionFragment(
            postModel: PostData,
            localFilePath: String?,
            mediaType: Int,
            postId: String,
            isFromPost: Boolean
        )
        fun showCompleteOnboarding()
        fun onHashTagClicked(tag: String)
        fun onTagClicked(url: Url?)
        fun onLinkClicked(url: Url?)
        fun getIsVideo(): Boolean
        fun connectWithUserAction(source: String,data: ConnectWithUserData, postId: String, distributionId: String?)
        /**
         * The presenter builds showMoreConfig to decide which options the author sees on their own
         * post, while showMoreOptionUser serves other users' posts.
         */
        fun showMoreOptionSelf(position: Int, showMoreConfig: ShowMoreConfig)
        fun showCommentsSheet(
            data: EngagementData,
            isSelfPost: Boolean,
            engagementType: EngagementType,
            any: String?,
            user: User
        )

        fun showBadgeBottomSheet(userBadges: List<UserBadge>, name: String, id: String)
        /**
         * The initial message is required here, although onClickSendConfirmationMessage accepts a
         * null one.
         */
        fun onChannelInitialised(
            channelLink: String,
            userBlocked: Boolean,
            otherUserId: String?,
            name: String,
            initialMessage: PreviewMessage
        )

        fun handleShare(shareFeedItem: CustomShare, user: User )
        fun showCompleteSignup()
        fun showWhatsAppNotFoundError()
        fun onBookmarkSaved(userId: String?, data: SavedCollectionDetails)

    }
}
