package com.almerel.android.ui.home.v2.feed.mixed

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.LayoutHowToGetHiredStepItemBinding
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.dto.media.getMediaDataUsingLink
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.components.track.ScrollableDirection
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.v2.feed.component.FeedCellGenerator
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedAdapter
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedDiffCallback
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedFooterAdapter
import com.almerel.android.ui.home.v2.feed.mixed.data.EmptySelfWithCta
import com.almerel.android.ui.home.v2.feed.mixed.data.HireIntroScreen
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowContentEmpty
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEmptyFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowInvalidDeeplink
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMixedFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoAnswers
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoInternet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoSearchResults
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowShimmer
import com.almerel.android.ui.home.v2.feed.mixed.data.UiState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedAppBarState
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackHandler
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.util.glide.DynamicPreloadSizeProvider
import com.almerel.android.util.glide.MixedFeedImagePrefetcher
import com.almerel.android.util.extensions.setOnInitialItemsLayoutCompleteListener
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

// Fragment that builds and shows the mixed feed, its empty states and the
// "get hired" intro, and feeds list data to the adapter.
class MixedFeedFragment :
    KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle, GlobalBroker.Publisher {

    private val footerAdapter = MixedFeedFooterAdapter()

    private fun handleUiState(uiState: UiState) {
        ConsoleLog.d("UI_STATE", "handle $uiState")
        handleShimmer(uiState)
        handleEmptyStateData(uiState)
        binding?.apply {
            // Each state shows at most one content view; ShowShimmer matches none of these, so all
            // are hidden.
            mixedFeed.isVisible = uiState is ShowMixedFeed
            emptyView.isVisible = uiState == ShowEmptyFeed
            noAnswers.isVisible = uiState == ShowNoAnswers
            layoutNoInternetError.root.isVisible = uiState == ShowNoInternet
            emptyViewSearch.root.isVisible = uiState is ShowNoSearchResults
            layoutEmptyScreen.root.isVisible = uiState is ShowContentEmpty
            emptyViewWithCta.root.isVisible = uiState is EmptySelfWithCta
            hireEmptyViewWithIntro.root.isVisible = uiState is HireIntroScreen
            invalidDeeplinkScreen.root.isVisible = uiState == ShowInvalidDeeplink
        }
    }

    /**
     * ShowMixedFeed leaves the shimmer as it is; showMixedFeed hides it once the list is attached.
     */
    private fun handleShimmer(uiState: UiState) {
        when (uiState) {
            ShowShimmer -> {
                binding?.shimmer?.makeVisible()
            }
            is ShowMixedFeed -> {
            }
            else -> {
                binding?.shimmer?.makeGone()
            }
        }
    }

    private fun handleEmptyStateData(uiState: UiState) {
        when (uiState) {
            is ShowMixedFeed -> {
                showFeed(uiState)
            }
            is ShowNoSearchResults -> {
                binding?.emptyViewSearch?.useFilterTextView?.setText(uiState.message)
            }
            is ShowContentEmpty -> {
                showContentEmpty(uiState.title, uiState.desc)
            }
            is EmptySelfWithCta -> {
                showEmptyWithCta(uiState)
            }
            is HireIntroScreen -> {
                showGetHiredIntroScreen(uiState)
            }
            else -> {}
        }
    }

    private fun handleAppBarState(appBarState: MixedFeedAppBarState) {
        binding?.apply {
            search.isVisible = appBarState == MixedFeedAppBarState.SEARCH
            // TOOLBAR_WITH_SEARCH shows both toolbar and toolbarSearch, while SEARCH shows only
            // the search view.
            toolbar.isVisible =
                appBarState == MixedFeedAppBarState.TOOLBAR ||
                appBarState == MixedFeedAppBarState.TOOLBAR_WITH_SEARCH
            spDashboardToolbar.isVisible = appBarState == MixedFeedAppBarState.SP_DASHBOARD
            toolbarSearch.isVisible = appBarState == MixedFeedAppBarState.TOOLBAR_WITH_SEARCH
        }
    }

    private var mixedFeedAdapter: MixedFeedAdapter? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    private var recyclerviewHeight = 0

    private var feedCellGenerator: FeedCellGenerator? = null

    private fun showFeed(uiState: ShowMixedFeed) {

        val config = viewModel.screenConfig

            // The Elvis return leaves showFeed when no playback handler is set, so no adapter is
            // built, no cells are generated and the shimmer stays up; mixedFeedAdapter keeps
            // whatever it held before.
            mixedFeedAdapter = MixedFeedAdapter.Builder(MixedFeedDiffCallback())
                .setInteractionListener(getInteractionListener())
                .setVideoPlaybackHandler(videoPlaybackHandler ?: return)
                .setVideoPlayerPool(videoPlayerPool)
                .setSource(source)
                .setMaxVideoHeight(config.height - config.topOffset - config.bottomOffset)
                .setTrackConfiguration(
                    TrackConfiguration(
                        scrollableDirection = ScrollableDirection.VERTICAL,
                        topOffset = config.topOffset,
                        bottomOffset = config.bottomOffset
                    )
                )
                .setObserver(mixFeedLifeCycleObserver)
                .build()


        // The list is only attached once cell generation reports back; until then the shimmer left
        // up by handleShimmer covers the wait.
        feedCellGenerator = FeedCellGenerator(requireContext(), source).apply {
            generate(uiState.initialViewTypes) {
                // The callback is posted to the main thread, and nothing is shown if the fragment
                // has no activity by then.
                activity?.runOnUiThread {
                    showMixedFeed(uiState.startPosition)
                }
            }
        }


    }



    private fun showMixedFeed(startPosition: Int) {
        linearLayoutManager = NpaLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 5
        }
        binding?.mixedFeed?.run {
            // run is inline, so this return leaves showMixedFeed itself; without a prefetcher the
            // list gets no layout manager or adapter and the shimmer is not hidden here.
            addOnScrollListener(
                MixedFeedImagePrefetcher(
                    viewModel,
                    this@MixedFeedFragment,
                    DynamicPreloadSizeProvider(viewModel)
                ).imagePrefetcher ?: return
            )
            makeVisible()

            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // Reached only from showFeed after the adapter is built, which is what the non-null
            // assertion relies on; the footer always follows the feed items.
            setAdapter(ConcatAdapter(mixedFeedAdapter!!, footerAdapter))
            // These view types are never kept in the recycled pool
            recycledViewPool.apply {
                setMaxRecycledViews(14, 0)
                setMaxRecycledViews(19, 0)
            }
            // Lists submitted to the adapter are applied without item animations.
            itemAnimator = null

            setOnInitialItemsLayoutCompleteListener {
                onChangeVisibleItems()
            }

            videoPlaybackHandler?.setCurrentListParameters(parentRecyclerView = this)

            recyclerviewHeight = height
            binding?.shimmer?.makeGone()

            // Position 0 is already the top, so only a positive start position needs a scroll.
            if (startPosition > 0) {
                scrollToPosition(startPosition)
            }
        }
    }

    private fun showContentEmpty(title: Int, desc: Int) {
        binding?.apply {
            layoutEmptyScreen.noContentTitle.setText(title)
            layoutEmptyScreen.noContentDescription.setText(desc)
        }
    }

    private fun showEmptyWithCta(uiState: EmptySelfWithCta) {
        binding?.emptyViewWithCta?.run {
            illustration.makeGone()
            title.setText(uiState.title)
            message.setText(uiState.desc)
            cta.apply {
                // With no CTA text the button is hidden and no click listener is set.
                isVisible = uiState.ctaText != null
                uiState.ctaText?.let {
                    setTextResId(it)
                    setOnClickListener {
                        viewModel.onEmptyViewCtaClick(uiState.ctaAction)
                    }
                }
            }
        }
    }

    private fun showGetHiredIntroScreen(uiState: HireIntroScreen) {
        binding?.hireEmptyViewWithIntro?.run {
            videoThumbnail.loadImageUrl(uiState.thumbnail)
            videoThumbnail.setOnClickListener {
                MediaNavigation.goToMediaFullScreen(
                    requireActivity(),
                    uiState.link.getMediaDataUsingLink(),
                    null,
                    null,
                    "get hired education page"
                )
            }
            showHiredIntroSteps(stepsContainer)

            closeBtn.makeGone()
            bottomBtnContainer.makeGone()
        }
    }

    /**
     * The description and image arrays are indexed by title position, so each needs at least as
     * many entries as the titles array.
     */
    private fun showHiredIntroSteps(stepsContainer: LinearLayout) {
        val itemTitles = resources.getStringArray(R.array.get_hired_intro_titles)
        val itemDescriptions = resources.getStringArray(R.array.get_hired_intro_descriptions)
        val itemImages = resources.obtainTypedArray(R.array.get_hired_intro_item_images)
        val size = itemTitles.size
        itemTitles.onEachIndexed { index, title ->
            val ui = LayoutHowToGetHiredStepItemBinding
                .inflate(LayoutInflater.from(context), stepsContainer, false).apply {
                    // Step numbers are 1-based.
                    count.text = (index + 1).toString()
                    itemTitle.text = title
                    itemDesc.text = itemDescriptions[index]
                    // A missing image entry falls back to -1 as the resource id.
                    itemImage.setImageResource(itemImages.getResourceId(index, -1))
                    // The connector is hidden on the last step only, e.g. with 3 steps it shows
                    // after steps 1 and 2.
                    dottedLine.isVisible = index + 1 < size
                }

            stepsContainer.addView(ui.root)
        }
        // The TypedArray is recycled only after the loop has read every image id.
        itemImages.recycle()
    }

    private var videoPlaybackHandler: MixedFeedVideoPlaybackHandler? = null

    private fun handleFeedData(result: List<MixedFeedBase>) {
        // Data submitted before showFeed has built the adapter is dropped.
        mixedFeedAdapter?.submitList(result)
    }

}
