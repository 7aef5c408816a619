/*
 * Binds one discussion post onto a card view. It fills in the text, counts and author details from
 * a Post, connects each tap to a DiscussionItemListener callback, and uses itemType to choose
 * between a horizontal media list and a web link preview. showDetails is the entry point: it hands
 * the media strip to the first handleImageList and the avatar to showUserProfile. The second
 * handleImageList fills a fullscreen list and scrolls it to a start position, waiting for layout
 * when needed. The companion keeps no state of its own, so a recycled view is fully rebound by
 * each showDetails call that gets past the null-user check.
 */
package com.almerel.android.ui.discussions

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.almerel.android.R
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Content
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.discussions.di.DiscussionFullscreenAdapter
import com.almerel.android.ui.home.animation.bounceView
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.util.debounceClick
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.getInitial
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.handleBoldTextView
import com.almerel.android.util.instantToLong
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.util.extensions.isNotHomeOwner
import com.almerel.android.videoplayer.domain.UiElement
import com.almerel.android.widget.drawable.AvatarDrawable

class DiscussionDetails {
    companion object {
        /**
         * webLinkData carries the preview result for the link. When the link preview is enabled
         * and a link is found, a null value here is shown as a spinner, meaning the preview is
         * still loading.
         */
        fun showDetails(
            view: View,
            post: Post,
            itemListener: DiscussionItemListener,
            layoutPosition: Int,
            itemType: Int,
            viewPool: RecycledViewPool,
            webLinkData: WebLinkPreviewDetails? = null
        ) {
            // Returning here leaves every view untouched, so a recycled card keeps the previous
            // post's text and listeners.
            if (post.user == null) {
                return
            }
            val name = view.findViewById<TextView>(R.id.tv_name)
            val companyInfo = view.findViewById<TextView>(R.id.tv_company_info)
            val cardView = view.findViewById<View>(R.id.discussionItemCard)
            val caption = view.findViewById<TextView>(R.id.tv_caption)
            val moreOptions = view.findViewById<ImageView>(R.id.moreOptions)
            val discussionImagesList = view.findViewById<RecyclerView>(R.id.discussionImagesList)

            //reactions
            val likeIcon = view.findViewById<ImageView>(R.id.likeIcon)
            val likeText = view.findViewById<TextView>(R.id.likeText)
            val commentContainer = view.findViewById<View>(R.id.commentContainer)
            val commentIcon = view.findViewById<ImageView>(R.id.commentIcon)
            val commentsText = view.findViewById<TextView>(R.id.commentsText)
            val commentSubText = view.findViewById<TextView>(R.id.commentSubText)
            val shareContainer = view.findViewById<View>(R.id.shareContainer)
            val lastActive = view.findViewById<TextView>(R.id.tv_last_active)
            view.findViewById<View>(R.id.reactionsContainer)
            val likeContainer = view.findViewById<View>(R.id.likeContainer)
            val messageContainer = view.findViewById<View>(R.id.messageContainer)
            val profileImage = view.findViewById<ImageView>(R.id.profileImage)
            val verifiedLogo = view.findViewById<ImageView>(R.id.verifiedLogo)

            //web link preview
            val linkPreviewContainer = view.findViewById<FrameLayout>(R.id.linkPreviewContainer)
            val linkPreviewImage = view.findViewById<ImageView>(R.id.linkPreviewImage)
            val linkPreviewTitle = view.findViewById<TextView>(R.id.linkPreviewTitle)
            val linkPreviewName = view.findViewById<TextView>(R.id.linkPreviewName)
            val linkPreviewProgress = view.findViewById<ProgressBar>(R.id.webLinkProgress)

            // This is read once, so the link extraction and the three preview states below agree
            // for the whole bind.
            val isWebLinkPreviewEnabled = itemListener.isWebLinkPreviewEnabled()
            likeText.text = post.content.likeCountLocal.toString()

            val discussionType = post.content.discussionType
            // Only discussionType 2 labels the counter as answers. A null or any other value
            // labels it as comments.
            if (discussionType != null && discussionType == 2) {
                commentSubText.setText(R.string.answers)
            } else {
                commentSubText.setText(R.string.comments)
            }
            commentsText.text = post.content.comments_count.toString()
            // A null timestamp hides the label instead of leaving stale text from a recycled view.
            if (post.content.created_at != null) {
                makeVisible(lastActive)
                lastActive.text = getTimeAgo(instantToLong(post.content.created_at))
            } else {
                makeGone(lastActive)
            }

            Utils.showVerifiedLogo(verifiedLogo, post.user)
            name.text = post.user.name()
            // The name, company line and avatar all open the same profile with the same user and
            // post id.
            name.setOnClickListener { itemListener.onProfileClicked(post.user, post.content.id) }
            companyInfo.setOnClickListener { itemListener.onProfileClicked(post.user, post.content.id) }
            profileImage.setOnClickListener { itemListener.onProfileClicked(post.user, post.content.id) }
            // Only the first data entry is examined. The result is null when content or data is
            // null, data is empty, or the first entry is null.
            val captionText = if (post.content.content != null && post.content.content.data != null && post.content.content.data.isNotEmpty() && post.content.content.data[0] != null) post.content.content.data[0].text else null
            // The caption is hidden only when both the first entry's text and the caption field
            // are blank.
            if (captionText.isNullOrBlank() && post.content.content?.caption.isNullOrBlank()) {
                makeGone(caption)
            } else {
                // The first entry's text is used only when its type is 2; otherwise the caption is
                // used, or empty text if it is null. For example, data[0] with type 1 and text
                // "hi" plus caption "cap" shows "cap".
                val content = if (post.content.content != null && post.content.content.data != null && post.content.content.data.isNotEmpty() && post.content.content.data[0] != null && post.content.content.data[0].type == 2) post.content.content.data[0].text.toString() else post.content.content?.caption.orEmpty()
                val styledCaptionText = handleBoldTextView(content)
                val spannableText: CharSequence = enableKoloLinks(caption.context, styledCaptionText) {
                    itemListener.onWebLinkPreviewClicked(post.content.id, it)
                }
                // Without LinkMovementMethod, the clickable spans added by enableKoloLinks would
                // not react to taps.
                caption.movementMethod = LinkMovementMethod.getInstance()
                // The view is hidden again if the styled text turns out empty, for example when a
                // non-type-2 entry had text but the caption was null.
                caption.visibility = if (spannableText.isNotEmpty()) View.VISIBLE else View.GONE
                caption.text = spannableText
            }
            companyInfo.text = getProfessionAreaText(view.context, post.user.profession, post.user.locationStr.toString())
            showUserProfile(profileImage, post.user.name, post.user.profileImageUrl)
            likeIcon.setImageResource(if (post.content.isLikedLocal) R.drawable.ic_like_filled else R.drawable.ic_discussion_like_unfilled)
            commentContainer.setOnClickListener { itemListener.onCommentClicked(post.content.id) }
            shareContainer.setOnClickListener { itemListener.onShareClicked(post.content.id) }
            moreOptions.setOnClickListener { itemListener.onMoreClicked(post.content.id) }
            cardView.setOnClickListener { itemListener.onCardClicked(post.content.id) }
            likeContainer.setOnClickListener {
                // The bounce animation starts before the like callback, so the feedback shows even
                // if the callback changes the list.
                bounceView(likeIcon)
                itemListener.onLikeClicked(post.content.id)
            }
            messageContainer.setOnClickListener { itemListener.onChatMessageClicked(post.content.id) }
            // The message button needs all three conditions: the post is not the user's own, chat
            // is enabled or a mobile number exists, and isNotHomeOwner holds.
            if (!post.user.isSelfPost &&
                (post.user.isChatEnabled || post.user.mobile != null) &&
                post.user.isNotHomeOwner()
            ) {
                makeVisible(messageContainer)
            } else {
                makeGone(messageContainer)
            }
            // A tap on the list itself and a tap passed up from the adapter's onClick both
            // debounce first and then report onMediaClicked with the same itemType.
            discussionImagesList.setOnClickListener {
                discussionImagesList.debounceClick()
                itemListener.onMediaClicked(post.content.id, itemType)
            }
            // itemType 2 is the web link card. Any other value shows the media list and hides both
            // preview views so nothing stale remains.
            if (itemType != 2) {
                //normal image list
                makeGone(linkPreviewContainer)
                makeGone(linkPreviewProgress)
                handleImageList(
                    discussionImagesList,
                    post.content,
                    viewPool
                ) {
                    discussionImagesList.debounceClick()
                    itemListener.onMediaClicked(post.content.id, itemType)
                }
            }else{
                //handling web link preview
                makeGone(discussionImagesList)
                // The link is the first data entry's text. If it is null, toString turns it into
                // the text "null" before extraction.
                val link =  if (post.content.content != null && post.content.content.data != null && post.content.content.data[0] != null) post.content.content.data[0].text else null
                val linkText = link.toString()
                // When previews are disabled, linkUrl stays null. The container tap then does
                // nothing, and the final branch below hides both the spinner and the card.
                val linkUrl = if(isWebLinkPreviewEnabled){getKoloWebLinkFromText(linkText)}else null

                // The null check runs at tap time, so a card bound without a URL ignores taps.
                linkPreviewContainer.setOnClickListener {
                    if (linkUrl != null) itemListener.onWebLinkPreviewClicked(post.content.id,linkUrl)
                }
                //web link preview data
                if(isWebLinkPreviewEnabled && webLinkData != null && linkUrl !=null){
                    if(webLinkData.isRequestFailed){
                        makeGone(linkPreviewProgress)
                        makeGone(linkPreviewContainer)
                    }else{
                        makeGone(linkPreviewProgress)
                        // A null image or title clears that view, and a null site name uses the
                        // fallback below.
                        if(webLinkData.image != null){
                            loadImageUrl(linkPreviewImage,webLinkData.image)
                        }else{
                            linkPreviewImage.setImageDrawable(null)
                        }
                        if(webLinkData.title != null){
                            linkPreviewTitle.text = webLinkData.title
                        }else{
                            linkPreviewTitle.text = ""
                        }
                        if(webLinkData.siteName != null){
                            linkPreviewName.text = webLinkData.siteName
                        }else{
                            // This fixed text is shown when the preview supplies no site name.
                            linkPreviewName.text = "siteapp.example"
                        }
                        makeVisible(linkPreviewContainer)
                    }

                }else if(isWebLinkPreviewEnabled && webLinkData == null && linkUrl != null){
                    makeVisible(linkPreviewProgress)
                    makeGone(linkPreviewContainer)
                }else{
                    makeGone(linkPreviewProgress)
                    makeGone(linkPreviewContainer)
                }
            }
        }

        /**
         * This creates a new horizontal NpaLayoutManager on each call, prefetching 4 items. If
         * data.content is null, the list's visibility and its existing adapter are left as they
         * were, and only that old adapter is refreshed.
         */
        fun handleImageList(discussionImagesList: RecyclerView, data: Content, viewPool: RecycledViewPool, itemListener: () -> Unit) {
            val layoutManager = NpaLayoutManager(discussionImagesList.context, RecyclerView.HORIZONTAL, false)
            val space = discussionImagesList.context.resources.getDimension(R.dimen.space)
            layoutManager.initialPrefetchItemCount = 4
            if (data.content != null) {
                makeVisible(discussionImagesList)
                discussionImagesList.layoutManager = layoutManager
                // Only onClick is forwarded to the caller's lambda. The video and palette
                // callbacks are left empty.
                discussionImagesList.adapter = DiscussionItemImagesAdapter(data.content, data.content.data, object : ImagesItemListener {
                    override fun onVideoControllerClicked(uiElement: UiElement) {}
                    override fun onResourceLoaded(position: Int, swatch: Palette.Swatch?) {}
                    override fun onClick() {
                        itemListener()
                    }
                })
                // Sharing one pool lets the nested lists in different cards reuse each other's
                // item views.
                discussionImagesList.setRecycledViewPool(viewPool)
                // The count check adds the spacing decoration only once. Without it, every rebind
                // of a recycled card would stack another gap between items.
                if (discussionImagesList.itemDecorationCount < 1) discussionImagesList.addItemDecoration(LinearDividerItemDecoration(space.toInt()))
            }
            discussionImagesList.adapter?.notifyDataSetChanged()
        }

        /**
         * The fullscreen variant shows the given FeedData list with a new
         * DiscussionFullscreenAdapter and starts at startPosition.
         */
        fun handleImageList(discussionImagesList: RecyclerView, data: List<FeedData>, startPosition: Int, itemListener: ImagesItemListener, videoManager: AgileRecyclerVideoManager) {
            makeVisible(discussionImagesList)
            discussionImagesList.adapter = DiscussionFullscreenAdapter(data, itemListener, videoManager)
            // The scroll runs at once only if the list is laid out and no layout is pending.
            // Otherwise it waits for the next layout pass, so the new adapter's items exist when
            // it scrolls.
            if (ViewCompat.isLaidOut(discussionImagesList) && !discussionImagesList.isLayoutRequested) {
                discussionImagesList.scrollToPosition(startPosition)
            } else {
                // scroll once the list has been laid out
                discussionImagesList.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself before scrolling, so the scroll happens once
                        // rather than on every later layout change.
                        view.removeOnLayoutChangeListener(this)
                        discussionImagesList.scrollToPosition(startPosition)
                    }
                })
            }
            discussionImagesList.adapter?.notifyDataSetChanged()
        }

        /**
         * A null URL is passed as an empty string. The AvatarDrawable built from the name's
         * initial is passed with it as the fallback image.
         */
        private fun showUserProfile(profileImage: ImageView, name: String?, profileImageUrl: String?) {
            val initial = getInitial(profileImage.context, name)
            loadCircularImageUrl(profileImageUrl ?: "", profileImage, AvatarDrawable(initial))
        }
    }
}
