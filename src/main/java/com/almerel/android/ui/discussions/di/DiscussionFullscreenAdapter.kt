/*
 * Shows a list of FeedData items fullscreen, each page being either a zoomable image or a video,
 * chosen by the item's type. Video holders give their link to videoManager when their view is
 * attached to the window and unbind it when detached, so playback follows attachment rather than
 * binding. Image holders load the bitmap, tint their views with the swatch chosen by
 * getMostPopulousSwatch and report that swatch to imagesItemListener. Each bound image holder
 * registers its PhotoView in itemTouchListeners under its position. The caller then routes touch
 * events for a page through onInterceptTouchEvent and onTouchEvent, and recycling removes the
 * entry.
 */
package com.almerel.android.ui.discussions.di

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.PlayerControlView
import com.almerel.android.R
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.photoview.PhotoView
import com.almerel.android.photoview.RecyclerViewItemTouchListener
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.discussions.ImagesItemListener
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.util.getMostPopulousSwatch
import com.almerel.android.util.getValidBgColor
import com.almerel.android.util.loadFeedsImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setBackgroundTintColor
import com.almerel.android.videoplayer.domain.UiElement
import com.almerel.android.videoplayer.extensions.getVideoPlayer
import com.almerel.android.videoplayer.listener.VideoPlayerListener
import com.almerel.android.videoplayer.player.CustomPlayerView

/**
 * images is only read by position and never changed here, so getItemCount and every bind index
 * into the same list.
 */
class DiscussionFullscreenAdapter(
    private val images: List<FeedData>,
    val imagesItemListener: ImagesItemListener,
    val videoManager: AgileRecyclerVideoManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Only getItemViewType picks between these, and onCreateViewHolder treats any value other
         * than ITEM_VIEW_TYPE_VIDEO as an image.
         */
        const val ITEM_VIEW_TYPE_IMAGE = 1
        const val ITEM_VIEW_TYPE_VIDEO = 2
    }

    // Touch listeners of the bound image items, keyed by adapter position
    private val itemTouchListeners = arrayListOf<Pair<Int, RecyclerViewItemTouchListener>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_VIDEO -> {
                VideoItemViewFSHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.discussion_item_video_fs, parent, false)
                )
            }
            else -> {
                ImageItemViewFSHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.discussion_item_image_fs, parent, false)
                )
            }
        }
    }

    /**
     * Only image holders are recorded in itemTouchListeners, under the position they were bound
     * at, so a lookup by position reaches the PhotoView showing that page.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoItemViewFSHolder) {
            holder.bind(images[position])
        } else {
            ConsoleLog.d("FullscreenAdapter", "bind position = $position")
            // Any holder that is not a video holder is an image holder, because onCreateViewHolder
            // creates only these two kinds.
            holder as ImageItemViewFSHolder
            holder.bind(images[position])
            itemTouchListeners.add(position to holder.image)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val imageItem = images[position]
        // A type of 1 gives a video page, and any other value gives an image page; the container
        // click handler checks the same value.
        return if (imageItem.type == 1) ITEM_VIEW_TYPE_VIDEO else ITEM_VIEW_TYPE_IMAGE
    }

    override fun getItemCount() = images.size

    /**
     * Video holders clear their link and player tag so a reused holder does not preload the
     * previous item. Image holders lose their touch entry, matched by PhotoView rather than by
     * position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoItemViewFSHolder) {
            holder.clearVideoAttrs()
        } else {
            holder as ImageItemViewFSHolder
            val listener = itemTouchListeners.find { it.second == holder.image }
            listener?.let { itemTouchListeners.remove(it) }
        }
        super.onViewRecycled(holder)
    }

    inner class VideoItemViewFSHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), VideoPlayerListener {

        var videoUrl: String? = null
        var videoId: String? = null

        val playerView: CustomPlayerView = itemView.findViewById(R.id.video_view)
        private val loadingView: ProgressBar = itemView.findViewById(R.id.loadingView)
        private val container = itemView.findViewById<View>(R.id.container)
        val pauseButton: ImageView = itemView.findViewById(R.id.pauseButton)
        val playButton: ImageView = itemView.findViewById(R.id.playButton)
        val controlView: PlayerControlView = itemView.findViewById(R.id.playerControlView)

        init {
            // Preloading waits for attachment and reads adapterPosition plus the videoId and
            // videoUrl set by bind, which RecyclerView runs before attaching the holder. Detaching
            // releases the player and control views from the manager.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    videoManager.preload(
                        adapterPosition,
                        this@VideoItemViewFSHolder,
                        videoId,
                        videoUrl,
                        playerView,
                        controlView
                    )
                }

                override fun onViewDetachedFromWindow(v: View) {
                    videoManager.unbind(playerView, controlView)
                }

            })
        }

        /**
         * Resets the fields that preload reads, and the player view's tag, so nothing from the
         * previous item carries over when the holder is rebound.
         */
        fun clearVideoAttrs() {
            videoUrl = null
            playerView.tag = null
            videoId = null
        }

        /**
         * videoUrl and videoId both take the item's link, so the link serves as the video's key
         * for videoManager.
         */
        fun bind(item: FeedData) {
            videoUrl = item.link
            videoId = item.link

            // Tapping the container toggles the controlsView found under it. For this holder the
            // type check always passes, since only type 1 items get a video holder.
            container.setOnClickListener {
                if (item.type == 1) {
                    val controlsView = container.findViewById<View>(R.id.controlsView)
                    controlsView.visibility =
                        if (controlsView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }

            // Pause and play each notify the listener, send an update to the player if one is
            // attached to playerView, and swap the two buttons so only one of them shows at a
            // time.
            pauseButton.setOnClickListener {
                imagesItemListener.onVideoControllerClicked(UiElement.PAUSE)
                playerView.getVideoPlayer()?.updatePlayback(5)
                makeGone(pauseButton)
                makeVisible(playButton)
            }
            playButton.setOnClickListener {
                imagesItemListener.onVideoControllerClicked(UiElement.PLAY)
                playerView.getVideoPlayer()?.updatePlayback(4)
                makeVisible(pauseButton)
                makeGone(playButton)
            }
        }

        /**
         * Clicks reported by the player's own controller are passed straight to
         * imagesItemListener, the same listener the pause and play buttons notify.
         */
        override fun onControllerUiClicked(uiElement: UiElement) {
            imagesItemListener.onVideoControllerClicked(uiElement)
        }

        override fun onPlaybackError() {
        }

        override fun onPlaybackEnd() {
        }

        /**
         * The spinner shows while buffering and hides once the video has loaded, while errors and
         * playback end leave every view as it is.
         */
        override fun onVideoBuffering() {
            makeVisible(loadingView)
        }

        override fun onVideoLoaded() {
            makeGone(loadingView)
        }

    }

    inner class ImageItemViewFSHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: PhotoView = itemView.findViewById(R.id.image)
        val imageContainer: FrameLayout = itemView.findViewById(R.id.imageContainer)

        fun bind(item: FeedData) {
            bindUIForImage(item)
        }

        /**
         * Items without a link get no background, no image load and no click listener. Otherwise
         * the background is the item's bgColor when getValidBgColor returns one, else the
         * placeholder color, and it stays visible until the bitmap is drawn.
         */
        private fun bindUIForImage(item: FeedData) {
            item.link?.let { imageUrl ->
                getValidBgColor(item.bgColor)?.let {
                    this.image.setBackgroundColor(Color.parseColor(it))
                } ?: this.image.setBackgroundColor(
                    ContextCompat.getColor(
                        this.image.context,
                        R.color.image_placeholder
                    )
                )

                setBackground(imageUrl)
                // The parent never takes over the gesture while the image is zoomed, even when it
                // is panned to its edge: this PhotoView always behaves as the library's
                // setAllowParentInterceptOnEdge(false), so there is nothing to set here.
                image.setOnClickListener { imagesItemListener.onClick() }
            }
        }

        /**
         * Both callbacks return false, so Glide still puts the result into the PhotoView itself.
         * The listener only adds logging on failure and palette work on success.
         */
        private fun setBackground(imageUrl: String) {
            loadFeedsImageUrl(imageUrl, this.image, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure without an exception is not logged.
                    e?.let {
                        L.trace("DiscussionFullscreenAdapter")
                        L.nonFatal(it)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // Palette generation runs asynchronously. When it finishes, the listener
                        // gets the layoutPosition at that moment and the swatch, which is null
                        // when none was found, in which case the tint is left unchanged.
                        Palette.from(it).generate { palette ->
                            val swatch = getMostPopulousSwatch(palette)
                            swatch?.let {
                                setBackgroundTintColor(this@ImageItemViewFSHolder.image, swatch.rgb)
                                setBackgroundTintColor(imageContainer, swatch.rgb)
                            }
                            imagesItemListener.onResourceLoaded(layoutPosition, swatch)
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * Asks the first listener stored for this position whether it should take the gesture. A
     * position with no image entry, such as a video page or an unbound page, yields false.
     */
    fun onInterceptTouchEvent(event: MotionEvent, position: Int): Boolean {
        var handle = false
        val touchEventListener = itemTouchListeners.find { it.first == position }
        touchEventListener?.let {
            handle = it.second.onShouldInterceptTouch(event)
        }
        return handle
    }

    /**
     * Forwards the event to the image registered for the position, and does nothing when no entry
     * exists.
     */
    fun onTouchEvent(event: MotionEvent, position: Int) {
        val touchEventListener = itemTouchListeners.find { it.first == position }
        touchEventListener?.let { it.second.onTouch(event) }
    }
}
