/*
 * Fills an asynchronously inflated image cell. Sizing, the image load and the tap are applied
 * inside the cell's bindView callback. Show, hide and the title and view-all calls go to a
 * BaseWidget built with no title or view-all views.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ImageNudgeAsyncUiCell
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.widget.drawable.LoadingMediaDrawable

/**
 * A single banner image across the feed, sized by the nudge's own width and height; a tap opens
 * the nudge's deeplink. The cell inflates asynchronously, so binding waits for it.
 */
class GenericImageNudgeWidget(
    private val uiCell: ImageNudgeAsyncUiCell,
    private val loadingDrawable: LoadingMediaDrawable,
) : Widget<MixedFeedGenericImageNudgeData, WidgetClickListener> {

    private val baseWidget = BaseWidget(WidgetViews(rootView = uiCell, titleView = null, viewAllBtn = null))

    override fun bind(data: MixedFeedGenericImageNudgeData, position: Int, listener: WidgetClickListener) {
        uiCell.bindView {
            // If the binding is not there when the block runs, nothing is bound.
            val imageView = binding?.imageView ?: return@bindView
            // The ratio is width over height; for example, 1080 by 540 gives 2.0. A zero or
            // negative side leaves the previous ratio in place.
            if (data.width > 0f && data.height > 0f) imageView.aspectRatio = data.width / data.height
            // With no link, no image load starts.
            data.link?.let { imageView.loadMixedFeedImage(url = it, placeHolder = loadingDrawable) }
            // The whole nudge is one item, so the item index is always 0.
            imageView.setOnClickListener { listener.onClickItem(data, 0, position) }
        }
    }

    override fun show() = baseWidget.show()

    override fun hide() = baseWidget.hide()

    override fun setTitle(title: Int) = baseWidget.setTitle(title)

    override fun setTitle(title: String?) = baseWidget.setTitle(title)

    override fun setUpViewAllButton(
        data: com.almerel.android.ui.home.model.MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) = baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)

    override val rootView get() = baseWidget.rootView

    override val views get() = baseWidget.views
}
