/*
 * Drives the views held in a WidgetViews: showing and hiding the root, filling the title and
 * wiring the view-all button to the listener. The title and button calls do nothing when that view
 * is null, so layouts without them still work.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.base

import android.view.View
import androidx.core.view.isVisible
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class BaseWidget(override val views: WidgetViews) :
    Widget<MixedFeedNudgeData, WidgetClickListener> {

    override fun show() {
        views.rootView.makeVisible()
    }

    override fun hide() {
        views.rootView.makeGone()
    }

    override fun setTitle(title: Int) {
        views.titleView?.let {
            it.makeVisible()
            it.setText(title)
        }
    }

    /**
     * Unlike the resource-id overload, which always shows the title, this one hides it when the
     * text is null or blank.
     */
    override fun setTitle(title: String?) {
        views.titleView?.let {
            it.setText(title)
            it.isVisible = title.isNotNullOrBlank()
        }
    }

    override val rootView: View
        get() = views.rootView

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener
    ) {
        views.viewAllBtn?.apply {
            isVisible = deeplink.isNotNullOrBlank()
            // The click passes the data and position, not the deeplink, and the listener is set
            // even while the button stays hidden.
            setOnClickListener {
                widgetClickListener.onClickWidgetDeeplink(
                    data,
                    position
                )
            }
        }
    }
}
