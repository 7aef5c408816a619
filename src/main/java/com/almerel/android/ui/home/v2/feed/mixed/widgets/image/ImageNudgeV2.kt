/*
 * Shows a titled nudge whose body is a horizontally scrolling image row, built as either a smooth
 * or a sticky variant depending on the data's scroll type. Each bind removes the body left by the
 * previous bind, builds a new ImageNudgeView with click and viewed callbacks, initialises it,
 * appends it under the title, then sets the title. Every other Widget member simply forwards to a
 * BaseWidget wrapping the root and title. contentViewedCallback is read only when items are
 * reported, so it may be assigned after binding.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.almerel.android.databinding.ImageNudgeV2LayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.NudgeScrollTypes
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ContentViewedOnItemCallback
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener

class ImageNudgeV2(
    private val binding: ImageNudgeV2LayoutBinding,
    private val mode: NudgeMode,
) : Widget<MixedFeedGenericMultiImageNudgeData, WidgetClickListener> {
    private val delegate: BaseWidget =
        BaseWidget(WidgetViews(binding.root, binding.title, null))

    /**
     * Body from the latest bind; null until the first bind, then replaced on every bind.
     */
    private var imageNudgeView: ImageNudgeView? = null
    /**
     * Optional receiver for viewed-item reports; when null, reports from the smooth body are
     * dropped.
     */
    var contentViewedCallback: ContentViewedOnItemCallback? = null

    init {
        with(binding.root) {
            // SHOW_DIVIDER_MIDDLE draws dividers only between children, giving a gap between title
            // and body with none at the ends.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = getDivider(context)
        }

        // Minimal mode uses smaller caption typography and removes the title's start margin.
        if (NudgeMode.MINIMAL == mode) {
            with(binding.title) {
                setTypography(KoloTypography.POPPINS_CAPTION_MODERATE_MEDIUM)
                updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 0 }
            }
        }
    }

    override fun bind(
        data: MixedFeedGenericMultiImageNudgeData,
        position: Int,
        listener: WidgetClickListener
    ) {
        // Must run first: a recycled widget still holds the previous body, and without this,
        // bodies would stack up.
        clearStaleViews()

        // The view is initialised before it is attached to the layout.
        imageNudgeView = getImageNudgeView(data, listener).also {
            it.init(nudgeData = data.data, position = position)
        }

        // addView throws if the child already has a parent, so only a detached view is added.
        if (imageNudgeView?.view?.parent == null) {
            binding.root.addView(
                imageNudgeView?.view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        setTitle(data.title)
    }

    private fun getImageNudgeView(
        data: MixedFeedGenericMultiImageNudgeData,
        listener: WidgetClickListener
    ): ImageNudgeView {
        val context = binding.root.context
        // Click callbacks report the whole widget data along with the item index and the nudge
        // position.
        val onClick: (Int, Int) -> Unit = { index: Int, nudgePosition: Int ->
            listener.onClickItem(data, index, nudgePosition)
        }
        val onViewed: (List<String>, MixedFeedNudgeData, Int) -> Unit =
            { viewedItems: List<String>, viewedData: MixedFeedNudgeData, viewedPosition: Int ->
                contentViewedCallback?.onContentViewed(viewedItems, viewedData, viewedPosition)
            }
        // Fixes the widget data into the viewed report, so the body only has to supply item ids
        // and position.
        val viewedListener = { viewedItems: List<String>, viewedPosition: Int ->
            onViewed(viewedItems, data, viewedPosition)
        }

        // Only the smooth variant receives viewedListener; sticky bodies never report viewed
        // items.
        return when (data.data.scrollType) {
            NudgeScrollTypes.SMOOTH -> SmoothScrollImageNudge(context, onClick, viewedListener)
            else -> StickyScrollImageNudge(context, onClick)
        }
    }

    private fun getDivider(context: Context): Drawable {
        val divider = ShapeDrawable()
        // With alpha 0 the divider is invisible, and its intrinsic height (spacing_8x) alone sets
        // the gap.
        divider.alpha = 0
        divider.intrinsicHeight = context.getDimensionInt(R.attr.spacing_8x)
        return divider
    }

    // Removes every child after the title, i.e. nudge views left from an earlier bind.
    private fun clearStaleViews() {
        with(binding.root) {
            // Counts down so that each removal leaves the lower indices unchanged; index 0 (the
            // title) is kept. With 3 children, index 2 is removed, then index 1.
            for (i in childCount - 1 downTo 1) {
                removeViewAt(i)
            }
        }
    }

    override fun ensureBindVideo(videoData: VideoData, listener: WidgetClickListener) {
        delegate.ensureBindVideo(videoData, listener)
    }

    override val rootView: View get() = delegate.rootView

    override val views: WidgetViews get() = delegate.views

    override fun hide() {
        delegate.hide()
    }

    override fun onViewRecycled() {
        delegate.onViewRecycled()
    }

    override fun setTitle(title: Int) {
        delegate.setTitle(title)
    }

    override fun setTitle(title: String?) {
        delegate.setTitle(title)
    }

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener
    ) {
        delegate.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        delegate.setVideoVolumeIcon(isMute)
    }

    override fun show() {
        delegate.show()
    }

    override fun update(data: MixedFeedGenericMultiImageNudgeData, position: Int) {
        delegate.update(data, position)
    }
}
