/*
 * Binds a requirements nudge into a root view that draws the header and requirement list itself,
 * while the Widget interface calls go to a BaseWidget. bind splits data.requirements into a header
 * and a list and wraps the caller's listener. It then configures the root view with header, list,
 * visibility flags and the wrapper, and shows it. Apart from bind, every member only forwards to
 * the delegate.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View
import com.almerel.android.databinding.RequirementLayoutBinding
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementsNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.util.isNotNullOrBlank

class RequirementsListWidget(val binding: RequirementLayoutBinding) :
    Widget<MixedFeedRequirementsNudgeData, RequirementsWidgetClickListener> {

    /**
     * The delegate gets only the root view, with null title and view-all views, and bind itself
     * never uses it but configures the root view directly.
     */
    private val delegate = BaseWidget(WidgetViews(binding.root, null, null))

    override fun bind(
        data: MixedFeedRequirementsNudgeData,
        position: Int,
        listener: RequirementsWidgetClickListener
    ) {
        // Destructuring relies on component1 and component2 of data.requirements, and the header
        // may be null, as the safe call on its deeplink below allows.
        val (header, list) = data.requirements
        // Requirement clicks report the widget's position rather than the item's
        val widgetPosition = position
        // Every callback forwards to the caller's listener unchanged except onClickRequirement,
        // onClickRequirementSystemTag and onClickRequirementDetailsTag, which drop the position
        // the view passes and use widgetPosition instead. For example, with the widget bound at 7,
        // a tap on a requirement reported at 3 reaches the listener as 7, while
        // onClickChangeStatus for the same requirement still passes 3.
        val requirementListener = object : RequirementsWidgetClickListener {
            override fun onClickViewAll(deeplink: String?, position: Int) {
                listener.onClickViewAll(deeplink, position)
            }

            override fun onClickCreateRequirement() = listener.onClickCreateRequirement()

            override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {
                listener.onReqReadMoreClicked(requirement, position)
            }

            override fun onClickItem(
                data: MixedFeedNudgeData,
                itemPosition: Int,
                widgetPosition: Int
            ) = listener.onClickItem(data, itemPosition, widgetPosition)

            override fun onClickWidgetDeeplink(data: MixedFeedNudgeData, widgetPosition: Int) =
                listener.onClickWidgetDeeplink(data, widgetPosition)

            override fun onClickRequirement(requirement: Requirement, position: Int) =
                listener.onClickRequirement(requirement, widgetPosition)

            override fun onClickRequirementSystemTag(
                requirement: Requirement,
                position: Int
            ) = listener.onClickRequirementSystemTag(requirement, widgetPosition)

            override fun onClickRequirementDetailsTag(
                requirement: Requirement,
                position: Int
            ) = listener.onClickRequirementDetailsTag(requirement, widgetPosition)

            override fun onClickChangeStatus(requirement: Requirement, position: Int) =
                listener.onClickChangeStatus(requirement, position)

            override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) =
                listener.onClickCheckStatusHistory(requirement, position)

            override fun onClickCall(requirement: Requirement, position: Int) =
                listener.onClickCall(requirement, position)

            override fun onClickWebLink(link: String, position: Int) =
                listener.onClickWebLink(link, position)

        }
        // Inside this block the receiver is the root view, and the explicit this is needed because
        // the bind parameter named position shadows the view's property.
        with(binding.root) {
            this.position = position
            showRequirementsHeaderInfo(header)
            // The flag comes from the header's deeplink, so a null header or a blank deeplink
            // yields false through the safe call and isNotNullOrBlank.
            showRequirementsList(list, header?.deeplink.isNotNullOrBlank())
            setPostButtonVisibility(false)
            setPostedByVisibility(true)
            // The view gets the wrapper rather than the caller's listener, so the position rewrite
            // above applies to clicks from the list.
            setWidgetClickListener(requirementListener)
            show()
        }
    }

    override fun ensureBindVideo(videoData: VideoData, listener: RequirementsWidgetClickListener) {
        delegate.ensureBindVideo(videoData, listener)
    }

    override fun update(data: MixedFeedRequirementsNudgeData, position: Int) {
        delegate.update(data, position)
    }

    override fun setTitle(title: Int) {
        delegate.setTitle(title)
    }

    override fun setTitle(title: String?) {
        delegate.setTitle(title)
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        delegate.setVideoVolumeIcon(isMute)
    }

    override val rootView: View get() = delegate.rootView

    override val views: WidgetViews get() = delegate.views

    override fun show() {
        delegate.show()
    }

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener
    ) {
        delegate.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    }

    override fun hide() {
        delegate.hide()
    }

    override fun onViewRecycled() {
        delegate.onViewRecycled()
    }
}
