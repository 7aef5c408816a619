/*
 * Binds one discussion feed post into a DiscussionFeedItemBinding row: the counts, author header,
 * caption, action buttons, and either a horizontal media strip or a web link preview. showDetails
 * does the full bind and forwards every user action to DiscussionItemListener, keyed by the post's
 * content id. updateReaction and updateComment refresh only the like and comment figures on an
 * already bound row. The web link preview state comes entirely from the caller-supplied linkData:
 * null means still loading, and isRequestFailed hides the preview. A public handleImageList
 * overload fills a fullscreen media list and holds the scroll to startPosition until the list has
 * been laid out.
 */
package com.almerel.android.ui.v2.community.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.DiscussionFeedItemBinding
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.feeds.Content
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.discussions.DiscussionItemImagesAdapter
import com.almerel.android.ui.discussions.DiscussionItemListener
import com.almerel.android.ui.discussions.ImagesItemListener
import com.almerel.android.ui.discussions.di.DiscussionFullscreenAdapter
import com.almerel.android.ui.home.animation.bounceView
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.util.debounceClick
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.getInitial
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.getProfessionAreaText
import com.almerel.android.util.handleBoldTextView
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.util.extensions.isNotHomeOwner
import com.almerel.android.widget.drawable.AvatarDrawable
import com.almerel.android.videoplayer.domain.UiElement

/**
 * Has no instance state; every entry point lives in the companion object and works only on the
 * views and data passed in.
 */
class CommunityDetails {
    companion object {
        /**
         * Used as initialPrefetchItemCount on the nested horizontal media list, so up to four
         * media items are prefetched with the row.
         */
        private const val ITEMS = 4

        /**
         * Every click listener and the caption listener are reassigned on each call, so a recycled
         * row never fires callbacks carrying a previous post's id.
         */
        fun showDetails(
            binding: DiscussionFeedItemBinding,
            post: Post,
            itemListener: DiscussionItemListener,
            itemType: Int,
            viewPool: RecyclerView.RecycledViewPool,
            viewHolder: CommunityItemsAdapter.BaseDiscussionViewHolder? = null,
            linkData: WebLinkPreviewDetails?,
            itemPosition: Int
        ) {
            // Read once here; the same flag gates both extracting the link URL and the call to
            // handleWebLinkPreview for link posts.
            val webLinkPreviewEnabled = itemListener.isWebLinkPreviewEnabled()
            binding.likeText.text = post.content.likeCountLocal.toString()

            // Discussion type 2 shows answers instead of comments
            binding.commentSubText.text = when (post.content.discussionType) {
                2 -> binding.root.context.getString(R.string.answers)
                else -> binding.root.context.getString(R.string.comments)
            }

            binding.commentsText.text = post.content.comments_count.toString()
            // When createdAtLocal is null the label goes through makeGone, so a recycled row does
            // not keep the previous post's time.
            post.content.createdAtLocal?.let {
                binding.tvLastActive.makeVisible()
                binding.tvLastActive.text = it
            } ?: run {
                binding.tvLastActive.makeGone()
            }


            Utils.showVerifiedLogo(binding.verifiedLogo, post.user)


            binding.tvName.text = post?.user?.name()

            // The name, company info and avatar all open the same profile; a tap does nothing when
            // the post has no user.
            binding.tvName.setOnClickListener {
                if (post.user != null) {
                    itemListener.onProfileClicked(post.user, post.content.id)
                }
            }


            binding.tvCompanyInfo.setOnClickListener {
                if (post.user != null) {
                    itemListener.onProfileClicked(post.user, post.content.id)
                }
            }

            binding.profileImage.setOnClickListener {
                if (post.user != null) {
                    itemListener.onProfileClicked(post.user, post.content.id)
                }
            }

            // The block runs if either the first data item's text or the caption is non-blank. The
            // text is then chosen by type: a first item of type 2 gives its text, otherwise the
            // caption. Example: first item type 1 with text "hi" and caption null enters the
            // block, picks "" and hides tvCaption.
            if (!post.content.content?.data?.firstOrNull()?.text.isNullOrBlank() || !post.content.content?.caption.isNullOrBlank()) {
                var textTobeBinded = if (post.content.content?.data?.firstOrNull()?.type == 2) post.content.content?.data?.firstOrNull()?.text.orEmpty()
                else post.content.content?.caption.orEmpty()
                // make visibility visible or gone based on text length
                binding.tvCaption.visibility = if (textTobeBinded.isNotEmpty()) View.VISIBLE else View.GONE
                // Needed so the clickable spans built by enableKoloLinks react to taps.
                binding.tvCaption.movementMethod = LinkMovementMethod.getInstance()
                val tvDescriptionText = handleBoldTextView(textTobeBinded)
                val context = binding.tvCaption.context
                // Tapped link spans report the URL through onWebLinkPreviewClicked, the same
                // callback the link preview card uses.
                val formattedText = enableKoloLinks(context, tvDescriptionText) { url ->
                    itemListener.onWebLinkPreviewClicked(post.content.id, url)
                }
                binding.tvCaption.setTextResizable(formattedText)
                // Expand and collapse events report the post's id, for example for read-more
                // tracking by the listener.
                binding.tvCaption.listener = object : TruncatingTextView.Listener {
                    override fun onExpanded() {
                        itemListener.onClickReadMore(post.content.id)
                    }

                    override fun onCollapsed() {
                        itemListener.onClickReadLess(post.content.id)
                    }
                }
            } else {
                // Caption is null or empty
                binding.tvCaption.makeGone()
            }

            // locationStr is converted with toString before being combined with the profession.
            binding.tvCompanyInfo.text =
                getProfessionAreaText(
                    context = binding.root.context,
                    profession = post.user?.profession,
                    area = post.user?.locationStr?.toString()
                )

            // If there is no usable image, the avatar falls back to a drawable built from the
            // name's initial.
            binding.profileImage.showUserProfile(post.user?.name, post.user?.profileImageUrl)

            // The same isLikedLocal check is repeated in updateReaction; both must pick the same
            // drawables.
            binding.likeIcon.setImageResource(
                if (post.content.isLikedLocal) R.drawable.ic_like_filled else R.drawable.ic_discussion_like_unfilled
            )

            binding.commentContainer.setOnClickListener {
                itemListener.onCommentClicked(post.content.id)
            }

            binding.shareContainer.setOnClickListener {
                itemListener.onShareClicked(post.content.id)
            }

            binding.moreOptions.setOnClickListener {
                itemListener.onMoreClicked(post.content.id)
            }

            binding.discussionItemCard.setOnClickListener {
                itemListener.onCardClicked(post.content.id)
            }

            binding.tvCaption.setOnClickListener {
                itemListener.onCardClicked(post.content.id)
            }

            binding.likeContainer.setOnClickListener {
                // The icon bounce plays before the like is forwarded; the new count and icon
                // arrive later through updateReaction.
                binding.likeIcon.bounceView()
                itemListener.onLikeClicked(post.content.id)
            }
            binding.messageContainer.setOnClickListener {
                itemListener.onChatMessageClicked(post.content.id)
            }

            // Hide chat button if it is SelfCheck
            if (post.user != null && !(post.user.isSelfPost) && (post.user.isChatEnabled || post.user.mobile != null) && post.user.isNotHomeOwner()) {
                // The chat button is shown only for an existing user who is not the post's own
                // author, has chat enabled or a mobile number, and passes isNotHomeOwner.
                binding.messageContainer.makeVisible()
            } else {
                binding.messageContainer.makeGone()
            }



            // Taps on the list view itself and taps on individual items (through the lambda below)
            // both call debounceClick and then onMediaClicked.
            binding.discussionImagesList.setOnClickListener {
                binding.discussionImagesList.debounceClick()
                itemListener.onMediaClicked(post.content.id,itemType)
            }
            // Item type 2 is a web link post
            if(itemType != 2) {
                // Non-link posts clear the link progress and preview views, so a recycled link row
                // does not show them.
                binding.webLinkProgress.makeGone()
                binding.linkPreviewContainer.makeGone()
                handleImageList(binding.discussionImagesList, post.content, viewPool) {
                    binding.discussionImagesList.debounceClick()
                    itemListener.onMediaClicked(post.content.id,itemType)
                }
            }else{
                binding.discussionImagesList.makeGone()
                // Kotlin's toString on a null String? yields the text "null", so a missing first
                // item still gives a non-null string to search.
                val linkTestFromText = post.content.content?.data?.firstOrNull()?.text.toString()
                val webLinkPreviewUrl = if (webLinkPreviewEnabled) {
                    getKoloWebLinkFromText(linkTestFromText)
                } else {
                    null
                }
                // Set even when previews are disabled; with a null URL the tap does nothing.
                binding.linkPreviewContainer.setOnClickListener {
                    webLinkPreviewUrl?.let { url ->
                        itemListener.onWebLinkPreviewClicked(post.content.id, url)
                    }
                }
                if (webLinkPreviewEnabled) {
                    handleWebLinkPreview(
                        binding,
                        webLinkPreviewUrl,
                        linkData,
                    )
                }
            }



        }

        /**
         * Three states: a URL but no data shows only the progress view; a URL with data either
         * hides everything (failed) or fills and shows the card; no URL hides both.
         */
        private fun handleWebLinkPreview(
            binding: DiscussionFeedItemBinding,
            url: String?,
            linkData: WebLinkPreviewDetails?
        ) {
            when {
                url != null && linkData == null -> {
                    // Web Link preview is loading
                    binding.webLinkProgress.makeVisible()
                    binding.linkPreviewContainer.makeGone()
                }
                url != null && linkData != null -> {
                    // The early return leaves the card's old image and text in place but hidden;
                    // they are replaced on the next successful bind.
                    if (linkData.isRequestFailed) {
                        // Web Link preview failed
                        binding.webLinkProgress.makeGone()
                        binding.linkPreviewContainer.makeGone()
                        return
                    }
                    // Web Link preview request completed and it was successful
                    binding.webLinkProgress.makeGone()
                    // A null image explicitly clears the drawable, and a null title sets empty
                    // text, so recycled cards do not keep stale content.
                    if (linkData.image != null){
                        binding.linkPreviewLayout.apply {
                            linkPreviewImage.loadImageUrl(linkData.image)
                        }
                    } else binding.linkPreviewLayout.linkPreviewImage.setImageDrawable(null)
                    if (linkData.title != null){
                        binding.linkPreviewLayout.linkPreviewTitle.text = linkData.title
                    } else binding.linkPreviewLayout.linkPreviewTitle.text = ""

                    // A missing siteName falls back to a fixed literal name.
                    if (linkData.siteName != null)
                        binding.linkPreviewLayout.linkPreviewName.text = linkData.siteName
                    else
                        binding.linkPreviewLayout.linkPreviewName.text = "Sampleapp.example"

                    binding.linkPreviewContainer.makeVisible()
                }
                else -> {
                    // Web Link is not present
                    binding.webLinkProgress.makeGone()
                    binding.linkPreviewContainer.makeGone()
                }
            }

        }

        /**
         * Creates a new layout manager and adapter on every bind; only the view pool is shared
         * across rows.
         */
        private fun handleImageList(
            discussionImagesList: RecyclerView,
            data: Content,
            viewPool: RecyclerView.RecycledViewPool,
            itemListener:()->Unit
        ) {
            val manager = NpaLayoutManager(
                discussionImagesList.context,
                RecyclerView.HORIZONTAL,
                false
            )
            val space = discussionImagesList.context.resources.getDimension(R.dimen.space)
            manager.initialPrefetchItemCount = ITEMS
            // A post with no content hides the strip entirely.
            if (data.content!=null) {
                discussionImagesList.makeVisible()
                discussionImagesList.layoutManager = manager
                // Only onClick is forwarded; the video controller and palette callbacks are left
                // empty for feed rows.
                discussionImagesList.adapter =  DiscussionItemImagesAdapter(
                 data.content, data.content.data,object :ImagesItemListener{
                  override fun onVideoControllerClicked(uiElement: UiElement) {

                  }

                  override fun onResourceLoaded(position: Int, swatch: Palette.Swatch?) {

                  }

                  override fun onClick() {
                      itemListener()
                  }

              })
                // Shares item views between the nested lists of different rows.
                discussionImagesList.setRecycledViewPool(viewPool)
                // A recycled list keeps its decorations, so without this check each bind would add
                // another divider and widen the spacing.
                if (discussionImagesList.itemDecorationCount < 1) {
                    discussionImagesList.addItemDecoration(
                        LinearDividerItemDecoration(space.toInt())
                    )
                }
            } else {
                discussionImagesList.makeGone()
            }
            // Runs in both branches, including on an adapter left from an earlier bind when the
            // list is hidden.
            discussionImagesList.adapter?.notifyDataSetChanged()
        }



        /**
         * Sets no layout manager, so it relies on the one the RecyclerView already has.
         */
        fun handleImageList(discussionImagesList: RecyclerView,
                            data: List<FeedData>, startPosition: Int,
                            itemListener: ImagesItemListener,
                            videoManager: AgileRecyclerVideoManager) {

            discussionImagesList.makeVisible()

            discussionImagesList.adapter = DiscussionFullscreenAdapter(data,itemListener,videoManager)
            // If a layout has completed and none is pending, the scroll happens at once. Otherwise
            // it waits for the next layout change.
            if (ViewCompat.isLaidOut(discussionImagesList) && !discussionImagesList.isLayoutRequested) {
                discussionImagesList.scrollToPosition(startPosition)
            } else {
                discussionImagesList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once, so later layout changes
                        // do not snap the list back to startPosition.
                        v.removeOnLayoutChangeListener(this)
                        discussionImagesList.scrollToPosition(startPosition)
                    }
                });

            }
            discussionImagesList.adapter?.notifyDataSetChanged()
        }

        /**
         * A null name or URL is passed on as is to getInitial, and a null URL is turned into an
         * empty string; either way AvatarDrawable supplies the placeholder.
         */
        private fun ImageView.showUserProfile(name: String?, profileImageUrl: String?) {
                val initial = getInitial(this.context, name)
                loadCircularImageUrl(profileImageUrl.orEmpty(),
                    this,
                    AvatarDrawable(initial)
                )
        }

        /**
         * Partial refresh after a like toggle; a null post leaves the row unchanged.
         */
        fun updateReaction(
            binding: DiscussionFeedItemBinding, post: Post?
        ) {
            if (post != null) {
                binding.likeText.text = post.content.likeCountLocal.toString()
                binding.likeIcon.setImageResource(
                    if (post.content.isLikedLocal) R.drawable.ic_like_filled else R.drawable.ic_discussion_like_unfilled
                )
            }
        }

        /**
         * Updates only the number; the answers/comments label set in showDetails is not touched.
         */
        fun updateComment(binding: DiscussionFeedItemBinding, post: Post?) {
            if (post != null) {
                binding.commentsText.text = post.content.comments_count.toString()
            }
        }
    }
}
