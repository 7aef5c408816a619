/*
 * NudgeWrapper turns a nudge data class into one concrete widget plus its inflated view, then
 * relays every later call to that widget. nudgeInit must run first. It matches the exact data
 * class to a private factory. The factory inflates a layout binding or an async UI cell, stores
 * the root through setInternalView and returns the widget that the wrapper keeps. Until then, and
 * after an unmatched class, bind, update, recycle and video calls do nothing. Factories that need
 * videoPlayerPool inject this wrapper from the activity component first, and several wire
 * content-viewed callbacks back to the shared listener.
 */
package com.almerel.android.ui.common.nudge.components

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.almerel.android.databinding.CollectionsNudgeLayoutBinding
import com.almerel.android.databinding.ExplorePostsHorizontalLayoutBinding
import com.almerel.android.databinding.GenericItemsListNudgeLayoutBinding
import com.almerel.android.databinding.ImageNudgeV2LayoutBinding
import com.almerel.android.databinding.ProductListWidgetHorizontalLayoutBinding
import com.almerel.android.databinding.ProfessionalsNudgeLayoutBinding
import com.almerel.android.databinding.ProjectsNudgeLayoutBinding
import com.almerel.android.databinding.RequirementLayoutBinding
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericGridItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericHorizontalListItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericVideoNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProductsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementsNudgeData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.GenericVideoAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ImageNudgeAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.video.ContentNudgeVideoPlaybackHandler
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackHandler
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode
import com.almerel.android.ui.home.v2.feed.mixed.widgets.image.ImageNudgeV2
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.CollectionsWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.ExplorePostsWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.GenericImageNudgeWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.GenericItemsGridWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.GenericItemsHorizontalWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.GenericVideoWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.PostWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.ProductListWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.ProfessionalsWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.ProjectsWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.RequirementsListWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view.SinglePostWidgetMiniView
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view.SinglePostWidgetNormalView
import com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge.view.SinglePostWidgetView
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.widget.drawable.LoadingMediaDrawable

import javax.inject.Inject

/**
 * Centralised nudge inflater.
 * Builds the widget for a nudge data type in [nudgeInit], then forwards data and callbacks to it.
 */
class NudgeWrapper(
    private val context: Context,
    private val loadingDrawable: LoadingMediaDrawable,
    private val playbackHandler: VideoPlaybackHandler,
    private val listener: NudgeWrapperListener,
    private val maxVideoHeight: Int
) : INudgeWrapper {

    /**
     * Root view of the most recently built nudge, exposed through view. It stays null until a
     * factory calls setInternalView.
     */
    private var internalView: View? = null
    /**
     * The only target for forwarded calls. It is replaced on every nudgeInit and becomes null when
     * the class matches no branch, which turns the forwarding methods into no-ops.
     */
    private var widget: Widget<in MixedFeedNudgeData, in WidgetClickListener>? = null
    /**
     * Set only by the inject(this) calls in the explore-posts, single-video and post factories.
     * Because getActivityComponent() is called with ?., a null component skips injection, and
     * reading the unset lateinit then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var videoPlayerPool: VideoPlayerPool

    override val view: View? get() = internalView

    /**
     * Delegates with data.javaClass, the runtime class of the instance. That class must equal one
     * of the listed classes exactly for a widget to be built.
     */
    override fun <T : MixedFeedNudgeData> nudgeInit(
        data: T,
        mode: NudgeMode,
        completionListener: () -> Unit
    ) = nudgeInit(data.javaClass, mode, completionListener)

    override fun <T : MixedFeedNudgeData> nudgeInit(
        clazz: Class<T>,
        mode: NudgeMode,
        completionListener: (() -> Unit)?
    ) {
        // Turns a missing callback into a no-op lambda, so every factory can call completion
        // unconditionally.
        val onComplete = completionListener ?: {}
        // Matches on Class equality, not on subtype checks, so a subclass of a listed type falls
        // to else. The factories return Widget<*, *>, and the unchecked cast lets later calls pass
        // any MixedFeedNudgeData with the wrapper's listener.
        widget = when (clazz) {
            MixedFeedGenericImageNudgeData::class.java -> initGenericImageNudge(onComplete)
            MixedFeedGenericGridItemsNudgeData::class.java -> initGenericGridNudge(onComplete)
            MixedFeedGenericHorizontalListItemsNudgeData::class.java -> initGenericListNudge(onComplete)
            MixedFeedRequirementsNudgeData::class.java -> initRequirementNudge(onComplete)
            MixedFeedExplorePostsNudgeData::class.java -> initExplorePostsNudge(onComplete)
            MixedFeedProductsNudgeData::class.java -> initProductListNudge(onComplete)
            MixedFeedCollectionsNudgeData::class.java -> initCollectionNudge(onComplete)
            MixedFeedProfessionalsNudgeData::class.java -> initProfessionalNudge(onComplete)
            MixedFeedGenericVideoNudgeData::class.java -> initSingleVideoNudge(onComplete)
            // Only the multi-image and single-post branches receive mode; every other factory
            // ignores it.
            MixedFeedGenericMultiImageNudgeData::class.java -> initMultiImageNudge(mode, onComplete)
            MixedFeedSinglePostNudgeData::class.java -> initPostNudge(mode, onComplete)
            MixedFeedProjectsNudgeData::class.java -> initProjectsNudge(onComplete)
            else -> null
        } as Widget<in MixedFeedNudgeData, in WidgetClickListener>?
    }

    /**
     * Passes the wrapper-level listener on each bind, so the widget's click events reach the same
     * NudgeWrapperListener given at construction.
     */
    override fun <T : MixedFeedNudgeData> nudgeBind(data: T, position: Int) {
        widget?.bind(data, position, listener)
    }

    /**
     * Unlike nudgeBind, no listener is passed here. Any listener wiring depends on an earlier
     * bind.
     */
    override fun <T : MixedFeedNudgeData> nudgeUpdate(data: T, position: Int) {
        widget?.update(data, position)
    }

    override fun onViewRecycled() {
        widget?.onViewRecycled()
    }

    override fun setVideoVolumeIcon(mute: Boolean) {
        widget?.setVideoVolumeIcon(mute)
    }

    /**
     * A null videoData returns from this method before the widget is touched, so the widget only
     * ever receives non-null video data.
     */
    override fun ensureBindVideo(videoData: VideoData?) {
        widget?.ensureBindVideo(videoData ?: return, listener)
    }

    override fun onNudgeVisibleChange(data: MixedFeedNudgeData, position: Int) {
        // The exact-class check on widget guards the casts below. For explore posts, the scroll
        // listener is set up before visible items are reported, on every visibility change.
        if (widget?.javaClass == ExplorePostsWidget::class.java && data is MixedFeedExplorePostsNudgeData ) {
            (widget as ExplorePostsWidget).setUpScrollListener(data, position)
            (widget as ExplorePostsWidget).onChangeVisibleItems(data, position)
        }
        // The safe cast means only a horizontal items widget reacts. A grid widget built for the
        // same data family is silently skipped.
        if (data is MixedFeedGenericItemsNudgeData) {
            (widget as? GenericItemsHorizontalWidget)?.onChangeVisibleItems(data, position)
        }
    }


    /* --------------  private factories  -------------- */

    private fun initGenericImageNudge(completion: () -> Unit): Widget<*, *> {
        // inflate() starts the async cell. Completion is tied to the inflation listener, so for
        // this factory the caller is notified later rather than before nudgeInit returns.
        val view = ImageNudgeAsyncUiCell(context).apply {
            inflate()
            setInflationListener { _, _ -> completion() }
        }
        // The cell is stored right away, before its inflation has finished, so view is non-null
        // immediately.
        setInternalView(view)
        return GenericImageNudgeWidget(view, loadingDrawable)
    }

    private fun initGenericGridNudge(completion: () -> Unit): Widget<*, *> {
        // Inflated without a parent, so the root has no layout params until setInternalView
        // assigns them.
        val binding = GenericItemsListNudgeLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        // Synchronous factories call completion after the view is stored and configured, but
        // before the widget object exists.
        completion()
        return GenericItemsGridWidget(binding)
    }

    private fun initGenericListNudge(completion: () -> Unit): Widget<*, *> {
        // Uses the same layout as the grid factory. Only the widget class and the content-viewed
        // relay differ.
        val binding = GenericItemsListNudgeLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()
        return GenericItemsHorizontalWidget(binding, object : ContentViewedOnItemCallback {
            override fun onContentViewed(contentIds: List<String>, nudgeData: MixedFeedNudgeData, index: Int) {
                listener.onContentViewed(contentIds, nudgeData, index)
            }
        })
    }

    private fun initRequirementNudge(completion: () -> Unit): Widget<*, *> {
        val binding = RequirementLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()
        return RequirementsListWidget(binding)
    }

    private fun initExplorePostsNudge(completion: () -> Unit): Widget<*, *> {
        (context as Activity).getActivityComponent()?.inject(this)
        // Injection above must happen first so that videoPlayerPool is initialised when it is
        // passed to ExplorePostsWidget.
        val binding = ExplorePostsHorizontalLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        // Configured before completion, so the caller is only notified once the list's scroll
        // setup is in place.
        binding.postsList.enforceSingleScrollDirection()
        completion()
        return ExplorePostsWidget(
            binding,
            videoPlayerPool,
            ContentNudgeVideoPlaybackHandler(playbackHandler),
            "",
            object : ContentViewedOnItemCallback {
                override fun onContentViewed(contentIds: List<String>, nudgeData: MixedFeedNudgeData, index: Int) {
                    listener.onContentViewed(contentIds, nudgeData, index)
                }
            }
        )
    }

    private fun initSingleVideoNudge(completion: () -> Unit): Widget<*, *> {
        (context as Activity).getActivityComponent()?.inject(this)
        // As with the image cell, completion waits for async inflation. The injection just above
        // supplies the pool used by GenericVideoWidget below.
        val view = GenericVideoAsyncUiCell(context).apply {
            inflate()
            setInflationListener { _, _ -> completion() }
        }
        setInternalView(view)
        return GenericVideoWidget(
            view,
            videoPlayerPool,
            MixedFeedVideoPlaybackHandler(playbackHandler),
            loadingDrawable
        )
    }

    private fun initProductListNudge(completion: () -> Unit): Widget<*, *> {
        val binding = ProductListWidgetHorizontalLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        binding.products.enforceSingleScrollDirection()
        completion()

        // Unlike the grid and requirement widgets, the content-viewed relay is assigned as a
        // property after construction rather than passed to the constructor.
        val productListWidget = ProductListWidget(binding)
        productListWidget.contentViewedOnItemCallback = (object : ContentViewedOnItemCallback {
            override fun onContentViewed(contentIds: List<String>, nudgeData: MixedFeedNudgeData, index: Int) {
                listener.onContentViewed(contentIds, nudgeData, index)
            }
        })
        return productListWidget
    }

    private fun initCollectionNudge(completion: () -> Unit): Widget<*, *> {
        val binding = CollectionsNudgeLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()
        return CollectionsWidget(binding)
    }

    private fun initProfessionalNudge(completion: () -> Unit): Widget<*, *> {
        val binding = ProfessionalsNudgeLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()
        return ProfessionalsWidget(binding)
    }

    private fun initMultiImageNudge(nudgeMode: NudgeMode, completion: () -> Unit): Widget<*, *> {
        val binding = ImageNudgeV2LayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()
        // The mode is passed to ImageNudgeV2, and the content-viewed relay is attached through
        // also before the widget is returned.
        return ImageNudgeV2(binding, nudgeMode).also {
            it.contentViewedCallback = (object : ContentViewedOnItemCallback {
                override fun onContentViewed(contentIds: List<String>, nudgeData: MixedFeedNudgeData, index: Int) {
                    listener.onContentViewed(contentIds, nudgeData, index)
                }
            })
        }
    }

    private fun initPostNudge(nudgeMode: NudgeMode, completion: () -> Unit): Widget<*, *> {
        (context as Activity).getActivityComponent()?.inject(this)
        // Only NudgeMode.NORMAL selects the normal view; every other mode value gets the mini
        // view. Both receive their own MixedFeedVideoPlaybackHandler around the shared
        // playbackHandler, plus the injected pool and maxVideoHeight.
        val view: SinglePostWidgetView = if (NudgeMode.NORMAL == nudgeMode) {
            SinglePostWidgetNormalView(
                context,
                MixedFeedVideoPlaybackHandler(playbackHandler),
                videoPlayerPool,
                loadingDrawable,
                maxVideoHeight
            )
        } else {
            SinglePostWidgetMiniView(
                context,
                MixedFeedVideoPlaybackHandler(playbackHandler),
                videoPlayerPool,
                loadingDrawable,
                maxVideoHeight
            )
        }
        // The root comes from getView() on the chosen SinglePostWidgetView, so both view variants
        // are stored the same way.
        setInternalView(view.getView())
        completion()

        // PostWidget is built last, after completion, around whichever view variant was chosen.
        return PostWidget(view)
    }

    /**
     * Every factory funnels through here. A null view leaves internalView null and sets no params.
     */
    private fun setInternalView(view: View?) {
        internalView = view
        // Replaces any existing params with full width and content height, whatever the inflated
        // layout declared for its root.
        view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Same synchronous pattern as the other binding-based factories: inflate, store, notify, then
     * build the widget.
     */
    private fun initProjectsNudge(completion: () -> Unit): Widget<*, *> {
        val binding = ProjectsNudgeLayoutBinding.inflate(LayoutInflater.from(context))
        setInternalView(binding.root)
        completion()

        return ProjectsWidget(binding)
    }
}
