/*
 * Binds an image-carousel feed cell: a ViewPager2 backed by one ImageListAdapter, plus creator
 * info, action buttons, comments, tags and an expandable caption. initImageList has to run before
 * bindImages so that the pager already has its adapter and page indicator. bindImages then keeps
 * or resets the page, replaces the previous page-change callback and linked count view, and
 * submits the new media list. lastPagePosition is shared state: the page callback writes it on
 * each selection and the see-similar click reads it. Taps, swipes, follows and caption expand or
 * collapse are forwarded to the InteractionListener.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.ui.common.adapter.ImageListAdapter
import com.almerel.android.ui.common.adapter.diff.MediaContentDiffCallback
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.feed.bindFollowBtn
import com.almerel.android.util.ui.user.bindCreatorData
import com.almerel.android.util.ui.viewpager.ViewPagerLinkedViewHandler

/**
 * Every bind step goes through binding.binding with safe calls, so when that inner binding is null
 * the step does nothing instead of failing.
 */
abstract class BaseImageViewHolder<T : MixedFeedData>(
    val interactionListener: InteractionListener,
    private val binding: ImageFeedAsyncUiCell
) : BaseMixedFeedViewHolder<T>(binding.rootView, interactionListener) {

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var viewPagerLinkedView: ViewPagerLinkedViewHandler? = null;

    /**
     * Index of the last selected page. onPageSelected compares against it so that only a real page
     * change counts as a swipe, and see-similar reports it.
     */
    var lastPagePosition = 0

    /**
     * Image taps report the holder's bindingAdapterPosition, read at tap time, together with the
     * tapped page index.
     */
    private val imageListAdapter = ImageListAdapter(
        MediaContentDiffCallback(),
        onClick = { position ->
            interactionListener.onClickImage(bindingAdapterPosition, position)
        },
        onDoubleClick = { _ ->
            interactionListener.onDoubleClick(bindingAdapterPosition)
        }, onImageLoaded = {
            interactionListener.onMediaLoaded(bindingAdapterPosition)
        },
    )

    internal fun initImageList() {
        binding.binding?.images?.apply {
            // Keeps two pages on each side of the current one created, so neighbouring images are
            // ready before a swipe.
            offscreenPageLimit = 2
            getRecyclerView().isNestedScrollingEnabled = false
            adapter = imageListAdapter
            binding.binding?.actionsLayout?.imagePosIndicator?.setupWithViewPager(this@apply)
        }
    }

    fun bindImages(mediaList: List<MediaContent>, position: Int) {
        binding.binding?.run {
            // The pager height comes from the first media item, so mediaList must not be empty or
            // index 0 throws.
            images.layoutParams = images.layoutParams.apply {
                height = mediaList[0].height
            }

            // Removes the previous bind's callback, which would otherwise keep firing with its old
            // position.
            pageChangeCallback?.let {
                images.unregisterOnPageChangeCallback(it)
            }
            // A different post starts on its first page; a rebind of the same media keeps the page.
            if (imageListAdapter.currentList != mediaList) {
                images.setCurrentItem(0, false)
                lastPagePosition = 0
            }

            // Drops the old count-view link before a new one may be created below.
            viewPagerLinkedView?.detach()

            if (mediaList.size > 1) {
                imagesCountContainer.makeVisible()
                actionsLayout.imagePosIndicator.makeVisible()

                val currentPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(pagePosition: Int) {
                        // Posted at the front of imagesCount's handler queue. For page index 1 of
                        // 3 items the text becomes "2/3".
                        imagesCount.handler.postAtFrontOfQueue {
                            imagesCount.text =
                                "${pagePosition + 1}/${images.adapter?.itemCount}"
                        }

                        // Re-selecting the same page, for example after setCurrentItem(0) while
                        // lastPagePosition is already 0, is not reported as a swipe.
                        if (lastPagePosition != pagePosition) {
                            interactionListener.onSwipeImage(position)
                        }
                        lastPagePosition = pagePosition
                    }
                }.apply {
                    images.registerOnPageChangeCallback(this)
                }
                pageChangeCallback = currentPageChangeCallback

                viewPagerLinkedView =
                    ViewPagerLinkedViewHandler(images, imagesCountContainer).also {
                        it.attach()
                    }
            } else {
                imagesCountContainer.makeGone()
                actionsLayout.imagePosIndicator.makeGone()
            }
            // Submitted last, because the check above compares against the list from the previous
            // bind.
            imageListAdapter.submitList(mediaList)
        }
    }

    fun bindCommonProperties(data: MixedFeedData, position: Int) {
        binding.binding?.apply {
            showViewsCount(data.viewCount)

            bindActionData(actionsLayout, data, position)
            bindCommentData(
                commentLayout.commentsCount,
                commentLayout.commentText,
                commentLayout.commentBtn,
                data,
                position
            )

            bindFollowBtn(creatorInfoContainer.followBtn, data.creator) {
                interactionListener.onClickFollow(data, position)
            }

            setUserClickListener(
                listOf(
                    creatorInfoContainer.profilePic,
                    creatorInfoContainer.postedBy,
                    creatorInfoContainer.location,
                    creatorInfoContainer.profession,
                ),
                creatorInfoContainer.badge,
                creatorInfoContainer.moreBadgeCount,
                creatorInfoContainer.mutualContactBadge,
                data,
                position
            )

            creatorInfoContainer.moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }


            actionsLayout.seeSimilarBtn.setOnClickListener {
                // lastPagePosition is read when the click happens, so it gives the page the user
                // is on.
                interactionListener.onClickSeeSimilar(data, position, this@BaseImageViewHolder.lastPagePosition)
            }
        }
        bindUserData(data.creator)

        binding.binding?.postInfoLayout?.tagList?.let {
            bindTags(it, data.tags)
            showSubtitle(data.description, data.hashTags, data.tags)


            showLocationInfo(data.locationStr)

            // The caption listener is only attached when the tag list view exists.
            binding.binding?.postInfoLayout?.subtitle?.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    interactionListener.onClickReadMore(data, position)
                    // Expanding shows the tag list only when the post has tags.
                    if (data.tags.isNotEmpty())
                        binding.binding?.postInfoLayout?.tagList?.makeVisible()
                }

                override fun onCollapsed() {
                    interactionListener.onClickReadLess(data, position)
                }
            }
        }
    }

    fun hideImageTag() {
        binding.binding?.priceButton?.makeGone()
    }

    /**
     * Rebinds only the actions row, leaving the images and caption as they are.
     */
    fun updateActions(data: MixedFeedData, position: Int) {
        binding.binding?.let { binding ->
            bindActionData(binding.actionsLayout, data, position)
        }
    }

    private fun bindUserData(creator: Creator) {
        binding.binding?.creatorInfoContainer?.let { binding ->
            bindCreatorData(creator, binding)
        }
    }
}
