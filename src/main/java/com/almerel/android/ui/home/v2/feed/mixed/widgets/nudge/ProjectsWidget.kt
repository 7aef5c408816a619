/*
 * Shows a projects nudge as a horizontal list of project cards, with the title and view-all button
 * set through a shared BaseWidget. Each bind picks card widths from the item count and feeds the
 * items to a ProjectsNudgeItemsAdapter. The first bind creates the adapter and layout manager.
 * Later binds reuse them and only update widths, the featured flag, click handlers and the list,
 * while every other member forwards to the delegate.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.databinding.ProjectsNudgeLayoutBinding
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.model.MixedFeedProjectsNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ProjectsNudgeItemsAdapter
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ProjectsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.getScreenWidth

class ProjectsWidget(private val binding: ProjectsNudgeLayoutBinding) : Widget<MixedFeedProjectsNudgeData, ProjectsWidgetClickListener> {
    /**
     * Built from this layout's root, title and view-all views, so the title and view-all calls in
     * bind land on those views.
     */
    private val delegate = BaseWidget(WidgetViews(binding.root, binding.title, binding.viewAll))

    private var itemsListAdapter: ProjectsNudgeItemsAdapter? = null
    /**
     * Computed once per widget, for example a 1080 px screen gives 1080 / 1.2 = 900 px, truncated
     * by toInt().
     */
    private val horizontalWidth = (getScreenWidth(binding.root.context) / 1.2).toInt()

    override fun bind(data: MixedFeedProjectsNudgeData, position: Int, listener: ProjectsWidgetClickListener) {
        setTitle(data.title)
        setUpViewAllButton(data, data.deeplink, position, listener)
        // Two or more items make the row wrap its content and each card horizontalWidth wide. One
        // item, or none, makes both fill the parent, so a lone card spans the full width.
        val (rootWidth, itemWidth) =
            if (data.items.size > 1) ViewGroup.LayoutParams.WRAP_CONTENT to horizontalWidth
            else ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT
        // False for an empty list and true as soon as one item is featured.
        val presentFeaturedProfile = data.items.any { it.featured }
        if (itemsListAdapter == null) {
            itemsListAdapter = ProjectsNudgeItemsAdapter(rootWidth, itemWidth, presentFeaturedProfile, object : DiffUtil.ItemCallback<MixedFeedProjectData>() {
                // Returning false means DiffUtil never matches an old item with a new one, so each
                // submitList is handled as removals plus insertions and areContentsTheSame is
                // never reached.
                override fun areItemsTheSame(oldItem: MixedFeedProjectData, newItem: MixedFeedProjectData) = false
                override fun areContentsTheSame(oldItem: MixedFeedProjectData, newItem: MixedFeedProjectData) = oldItem == newItem
            })
            binding.itemsList.adapter = itemsListAdapter
            binding.itemsList.layoutManager = LinearLayoutManager(binding.itemsList.context, LinearLayoutManager.HORIZONTAL, false)
        }
        else with(itemsListAdapter!!) {
            // A reused adapter takes this bind's values, since the same widget can be rebound with
            // a different item count or featured state.
            setRootWidth(rootWidth)
            setItemWidth(itemWidth)
            setPresentFeaturedProfile(presentFeaturedProfile)
        }
        itemsListAdapter?.apply {
            // Handlers are replaced on every bind so clicks report the data and widget position of
            // the current bind, not an earlier one.
            setOnItemClickListener { listener.onClickItem(data, it, position) }
            setOnShareBtnClickListener { listener.onClickNudgeItemShare(data, it, position) }
            submitList(data.items)
        }
    }

    override fun update(data: MixedFeedProjectsNudgeData, position: Int) {
        delegate.update(data, position)
    }

    override fun ensureBindVideo(videoData: VideoData, listener: ProjectsWidgetClickListener) {
        delegate.ensureBindVideo(videoData, listener)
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

    override fun setUpViewAllButton(data: MixedFeedNudgeData, deeplink: String?, position: Int, widgetClickListener: WidgetClickListener) {
        delegate.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    }

    override fun hide() {
        delegate.hide()
    }

    override fun onViewRecycled() {
        delegate.onViewRecycled()
    }
}
