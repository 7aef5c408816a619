/*
 * Shows a feed widget with a horizontal list of professional cards, all drawn at one shared
 * height. On each bind, the widget sets the title and view-all button through a shared BaseWidget.
 * It then creates or reconfigures the list adapter for the item count and points the adapter's
 * click callbacks at the listener with the current data and position. Last, it sizes a hidden
 * sample card filled with the most content-heavy professional, hands that height to the adapter
 * and only then submits the list. The adapter and the sample card's binding are kept between
 * binds.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ProfessionalNudgeItemLayoutBinding
import com.almerel.android.databinding.ProfessionalsNudgeLayoutBinding
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.ProfessionalsNudgeItemsAdapter
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.ProfessionalsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.dpToPx
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.isNotNullOrEmpty

/**
 * The widget's own logic covers only the items list and its cell height; every other Widget member
 * forwards to baseWidget.
 */
class ProfessionalsWidget(private val binding: ProfessionalsNudgeLayoutBinding) :
    Widget<MixedFeedProfessionalsNudgeData, ProfessionalsWidgetClickListener> {

    // region : Variables
    private val baseWidget: BaseWidget = BaseWidget(
        WidgetViews(
            rootView = binding.root,
            titleView = binding.title,
            viewAllBtn = binding.viewAll,
        )
    )

    /**
     * This is null until the first bind builds it; later binds reuse the same adapter and only
     * change its size settings.
     */
    private var itemsListAdapter: ProfessionalsNudgeItemsAdapter? = null
    /**
     * This is the sample card, inflated once without a parent and never shown; it exists only to
     * be measured.
     */
    private var profBinding: ProfessionalNudgeItemLayoutBinding? = null

    /**
     * A 1080 px wide screen gives 1080 / 1.2 = 900 px per cell in the multi-item list.
     */
    private val horizontalWidth = (getScreenWidth(binding.root.context) / 1.2).toInt()
    // endregion

    // region : Widget overrides
    override fun bind(
        data: MixedFeedProfessionalsNudgeData,
        position: Int,
        listener: ProfessionalsWidgetClickListener
    ) {
        with(binding) {
            setTitle(data.title)
            setUpViewAllButton(data, data.deeplink, position, listener)

            // With two or more items, the list wraps its content and each cell is horizontalWidth
            // wide. With zero or one item, both values become MATCH_PARENT, so a lone card fills
            // the width.
            val (rootWidth, cellWidth) = if (data.items.count() > 1) {
                ViewGroup.LayoutParams.WRAP_CONTENT to horizontalWidth
            } else ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT
            // This is true if at least one professional is featured; an empty list gives false.
            val presentFeaturedProfile = data.items.any { it.featured }

            if (itemsListAdapter == null) {
                itemsListAdapter = ProfessionalsNudgeItemsAdapter(
                    rootWidth = rootWidth,
                    itemWidth = cellWidth,
                    presentFeaturedProfile = presentFeaturedProfile,
                    diffCallback = object : DiffUtil.ItemCallback<MixedFeedProfessionalData>() {
                        override fun areItemsTheSame(
                            oldItem: MixedFeedProfessionalData,
                            newItem: MixedFeedProfessionalData
                        ): Boolean {
                            // Returning false makes DiffUtil treat every new item as different
                            // from every old one, so each submitted list replaces all rows.
                            return false
                        }

                        override fun areContentsTheSame(
                            oldItem: MixedFeedProfessionalData,
                            newItem: MixedFeedProfessionalData
                        ): Boolean {
                            return oldItem == newItem
                        }
                    }
                )
                itemsList.adapter = itemsListAdapter
                itemsList.layoutManager =
                    LinearLayoutManager(itemsList.context, RecyclerView.HORIZONTAL, false)
            } else {
                itemsListAdapter?.rootWidth = rootWidth
                itemsListAdapter?.itemWidth = cellWidth
                itemsListAdapter?.presentFeaturedProfile = presentFeaturedProfile
            }

            // The listeners are set again on every bind so that the callbacks use this bind's data
            // and position rather than those of an earlier item.
            itemsListAdapter?.setOnItemClickListener {
                listener.onClickItem(data, it, position)
            }
            itemsListAdapter?.setOnMutualBadgeClickListener {
                listener.onMutualContactBadgeClicked(it, position)
            }

            itemsListAdapter?.setOnBadgesClickListener {
                listener.onClickUserBadge(it, position)
            }

            itemsListAdapter?.setOnStatsBadgeClickListener {
                listener.onClickUserStats(it, position)
            }

            itemsListAdapter?.setOnContactClickListener { url, professionalsId ->
                listener.onClickContactUser(url, professionalsId, position)
            }

            // This runs after the adapter exists because measuring ends by submitting the list to
            // it.
            measureCellHeight(data.items)
        }
    }

    private fun measureCellHeight(list: List<MixedFeedProfessionalData>) {
        // On the first call, the sample card is inflated off the main thread and the callback runs
        // later, so submitting the list waits for it. Later calls measure right away.
        if (profBinding == null) {
            AsyncLayoutInflater(binding.itemsList.context).inflate(
                R.layout.professional_nudge_item_layout,
                null
            ) { view, _, _ ->
                profBinding = ProfessionalNudgeItemLayoutBinding.bind(view)
                // This measures with the list passed to the call that started the inflation.
                measureWithValuesSet(list)
            }
        } else measureWithValuesSet(list)
    }

    private fun measureWithValuesSet(list: List<MixedFeedProfessionalData>) {
        // Each filter narrows to cards showing more sections but keeps the previous list when none
        // match, so the pick is the fullest card with the longest review. An empty list is
        // submitted as is, without measuring.
        val professional = list
            .getFilteredList { it.userReview != null }
            .getFilteredList { it.stats.isNotNullOrEmpty() }
            .getFilteredList { it.badges.isNotNullOrEmpty() }
            .getFilteredList { it.clientContacts?.showBadge == true }
            .maxByOrNull { it.userReview?.review?.length ?: 0 }
            ?: run {
                itemsListAdapter?.submitList(list)
                return
            }

        ConsoleLog.d("ProfessionalsWidget", "Review  = ${professional.userReview?.review}")
        // The sample card gets the chosen professional's info and feature tag, so its height
        // reflects the most filled-in card.
        profBinding?.professionalCard?.let {
            it.setUserInfo(professional)
            it.handleFeatureTag(professional.featured)
        }

        // The probe card is measured at the cell width so text wraps as in the list, and
        // UNSPECIFIED with size 0 lets it take its natural, unbounded height.
        val probeWidth = if (list.count() > 1) horizontalWidth
        else (binding.itemsList.width.takeIf { it > 0 } ?: getScreenWidth(binding.root.context))
        // For a single item, the width is the list's own width once it has been laid out. Before
        // layout that width is 0, so the screen width is used, matching the MATCH_PARENT cell.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(probeWidth, View.MeasureSpec.EXACTLY)
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        profBinding?.root?.measure(widthSpec, measureSpec)

        // If the sample binding or its context is missing, the method returns here and the list is
        // not submitted.
        val measuredHeight = profBinding?.root?.measuredHeight ?: return
        // This adds 16 dp to the measured height. For example, 400 px at density 2.75 becomes 400
        // + 44 = 444 px.
        val height =
            measuredHeight + (16f.dpToPx(profBinding?.root?.context?.resources ?: return)).toInt()

        // The height is given to the adapter before the list so that rows bound by the submit use
        // it.
        itemsListAdapter?.setCellHeight(height)
        itemsListAdapter?.submitList(list)
    }

    /**
     * This keeps the matching items, or returns the receiver itself when none match, so a filter
     * never empties the list. For example, [A with review, B] filtered on review gives [A], while
     * [B, C] with no reviews stays [B, C].
     */
    private fun List<MixedFeedProfessionalData>.getFilteredList(filterAction: (MixedFeedProfessionalData) -> Boolean): List<MixedFeedProfessionalData> {
        val filteredList = this.filter {
            filterAction(it)
        }
        if (filteredList.isEmpty()) return this
        return filteredList
    }

    override fun ensureBindVideo(
        videoData: VideoData,
        listener: ProfessionalsWidgetClickListener
    ) = baseWidget.ensureBindVideo(videoData, listener)

    override val rootView: View get() = baseWidget.rootView

    override val views: WidgetViews get() = baseWidget.views

    override fun hide() = baseWidget.hide()

    override fun onViewRecycled() = baseWidget.onViewRecycled()

    override fun setTitle(title: Int) = baseWidget.setTitle(title)

    override fun setTitle(title: String?) = baseWidget.setTitle(title)

    override fun setUpViewAllButton(
        data: MixedFeedNudgeData,
        deeplink: String?,
        position: Int,
        widgetClickListener: WidgetClickListener
    ) = baseWidget.setUpViewAllButton(data, deeplink, position, widgetClickListener)

    override fun setVideoVolumeIcon(isMute: Boolean) = baseWidget.setVideoVolumeIcon(isMute)

    override fun show() = baseWidget.show()

    /**
     * This forwards to baseWidget only; this class changes the adapter and the cell height only
     * inside bind.
     */
    override fun update(data: MixedFeedProfessionalsNudgeData, position: Int) =
        baseWidget.update(data, position)

    // endregion
}
