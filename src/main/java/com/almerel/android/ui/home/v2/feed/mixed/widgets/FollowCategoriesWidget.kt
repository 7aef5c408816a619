/*
 * Shows a follow-categories nudge as a vertical RecyclerView of category parent items, with a
 * title managed by a BaseWidget. Every Widget interface method is forwarded to that BaseWidget;
 * this class itself owns only the category list. Call setUpList first to create the adapter and
 * configure the list. Data then reaches the list only through updateData, not through bind.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.AllCategoriesWidgetLayoutBinding
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem
import com.almerel.android.ui.addcategory.adapter.FollowCategoriesItemAnimator
import com.almerel.android.ui.addcategory.v2.adapter.FollowCategoryParentAdapter
import com.almerel.android.ui.addcategory.v2.listener.FollowCategoryItemListener
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener

class FollowCategoriesWidget(
    val binding: AllCategoriesWidgetLayoutBinding,
) : Widget<MixedFeedNudgeData, WidgetClickListener> {

    /**
     * Stays null until setUpList runs.
     */
    private var followCategoriesAdapter: FollowCategoryParentAdapter? = null

    /**
     * Built once from the binding's root and title views, with null passed as the third
     * WidgetViews argument.
     */
    private val baseWidget =
        BaseWidget(
            WidgetViews(
                binding.root,
                binding.title,
                null,
            ),
        )

    /**
     * Calling this again replaces the adapter with a new one, so a list submitted earlier is not
     * carried over and must be sent again through updateData.
     */
    fun setUpList(
        listener: FollowCategoryItemListener,
    ) {
        followCategoriesAdapter =
            FollowCategoryParentAdapter(
                listener,
                FollowCategoryParentDiffCallback(),
            )
        with(binding.categoriesRv) {
            adapter = followCategoriesAdapter
            // The final false keeps the layout in normal, non-reversed order.
            layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.VERTICAL,
                    false,
                )
            itemAnimator = FollowCategoriesItemAnimator()
        }
    }

    /**
     * Passes the index unchanged to the RecyclerView, which scrolls there with animation rather
     * than jumping.
     */
    fun smoothScrollToPosition(lastIndex: Int) {
        binding.categoriesRv.smoothScrollToPosition(lastIndex)
    }

    fun updateData(data: List<FollowCategoryParentItem>) {
        // This is silently skipped when setUpList has not run, because the adapter is still null.
        followCategoriesAdapter?.submitList(data)
    }

    override fun bind(
        data: MixedFeedNudgeData,
        position: Int,
        listener: WidgetClickListener,
    ) {
        // This binds only the shared title and root through the base widget; the category list is
        // left as it is.
        baseWidget.bind(data, position, listener)
    }

    override fun ensureBindVideo(
        videoData: VideoData,
        listener: WidgetClickListener,
    ) {
        baseWidget.ensureBindVideo(videoData, listener)
    }

    override val rootView: View
        get() = baseWidget.rootView

    override val views: WidgetViews
        get() = baseWidget.views

    override fun hide() {
        baseWidget.hide()
    }

    override fun onViewRecycled() {
        baseWidget.onViewRecycled()
    }

    override fun setTitle(title: Int) {
        baseWidget.setTitle(title)
    }

    override fun setTitle(title: String?) {
        baseWidget.setTitle(title)
    }

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener,
    ) {
        baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)
    }

    override fun setVideoVolumeIcon(isMute: Boolean) {
        baseWidget.setVideoVolumeIcon(isMute)
    }

    override fun show() {
        baseWidget.show()
    }

    override fun update(
        data: MixedFeedNudgeData,
        position: Int,
    ) {
        baseWidget.update(data, position)
    }
}
