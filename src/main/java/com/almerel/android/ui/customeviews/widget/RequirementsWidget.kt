/*
 * Shows a horizontal strip of requirement cards with a title, description, empty-state text and
 * "view all" and "create" actions. The constructor inflates the binding, sizes cards from the
 * screen width and sets up a RecyclerView whose card callbacks all forward to widgetClickListener.
 * It then shows five shimmer placeholders. Callers set the listener, pass header data to
 * showRequirementsHeaderInfo (which may switch to the empty view and sets the widget's own
 * visibility) and pass items to showRequirementsList (which replaces the placeholders and switches
 * back to the list view). The click lambdas read deeplink and position only when a click happens,
 * so they always use the latest values.
 */
package com.almerel.android.ui.customeviews.widget

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.android.databinding.MixedFeedRequirementLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.ui.common.recyclerView.HorizontalDividerItemDecoration
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.requirements.adapter.RequirementItemDiffCallback
import com.almerel.android.ui.requirements.adapter.RequirementListAdapter
import com.almerel.android.ui.requirements.data.ListItem
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.RequirementListItem
import com.almerel.android.ui.requirements.data.ShimmerListItem
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.util.dpToPx
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

import okhttp3.internal.toImmutableList

class RequirementsWidget : FrameLayout {

    /**
     * Sent back with every view-all click and stays -1 until a caller assigns it; because the
     * lambdas read it at click time, changing it later changes what listeners receive.
     */
    var position = -1

    /**
     * Set once in the constructor, but every method still reaches it through a null-safe call.
     */
    private var binding: MixedFeedRequirementLayoutBinding? = null
    private var requirementsAdapter: RequirementListAdapter? = null

    /**
     * Filled only from header data; until showRequirementsHeaderInfo runs, view-all clicks pass
     * null.
     */
    private var deeplink: String? = null
    /**
     * Every forwarding callback reads this field when it fires, so adapters can be built before a
     * listener exists; while it is null, clicks do nothing.
     */
    private var widgetClickListener: RequirementsWidgetClickListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    /**
     * The shorter constructors pass null attributes and zero styles down to this one, so all setup
     * happens here.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        setBackgroundColor(
            KoloThemeManager.getInstance().getColor(context, R.attr.fill_bg_primary)
        )

        // Inflated without attaching to this view; the root is added by hand once the list is
        // configured.
        binding = MixedFeedRequirementLayoutBinding.inflate(LayoutInflater.from(context), this, false)

        // For example, on a 1080 px wide screen where dpToPx(16f) returns 42, the card width is
        // 1080 * 0.9 - 42 = 930 px, so part of the next card shows and hints that the list
        // scrolls.
        val cardWidth = (getScreenWidth(context) * REQUIREMENT_ITEM_WIDTH_RATIO -
                dpToPx(16f, context.resources)).toInt()
        // The same theme spacing is passed to all three arguments of the divider decoration below.
        val dividerWidth = KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_8x)
            .toInt()

        // Each card event goes to the listener method of the same name, except read-more, which
        // goes to onReqReadMoreClicked.
        requirementsAdapter = RequirementListAdapter(
            cardWidth, true, RequirementItemDiffCallback(),
            object : RequirementCardListener {
                override fun onClickRequirement(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickRequirement(requirement, position)
                }

                override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickRequirementSystemTag(requirement, position)
                }

                override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickRequirementDetailsTag(requirement, position)
                }

                override fun onClickReadMore(requirement: Requirement, position: Int) {
                    widgetClickListener?.onReqReadMoreClicked(requirement, position)
                }

                override fun onClickChangeStatus(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickChangeStatus(requirement, position)
                }

                override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickCheckStatusHistory(requirement, position)
                }

                override fun onClickCall(requirement: Requirement, position: Int) {
                    widgetClickListener?.onClickCall(requirement, position)
                }

                override fun onClickWebLink(link: String, position: Int) {
                    widgetClickListener?.onClickWebLink(link, position)
                }

            }
        )
        // Submit shimmer list
        val list = mutableListOf<ListItem>()
        // The same shimmer object is added five times; these placeholders stay until
        // showRequirementsList receives a non-empty list.
        repeat(5) { list.add(ShimmerListItem) }
        requirementsAdapter?.submitList(list)

        binding?.requirementList?.let {
            with(it) {
                adapter = requirementsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // To reuse view from recycled view pool
                recycledViewPool.setMaxRecycledViews(1, 20)
                // Add item decoration to add space between each items
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        HorizontalDividerItemDecoration(dividerWidth, dividerWidth, dividerWidth)
                    )
                }
            }
            // Index 0 puts the inflated layout before any other children of this FrameLayout, so
            // it is drawn beneath them.
            addView(binding?.root, 0)
        }
    }

    /**
     * The view-all handler is bound again here, and also in showRequirementsList and
     * showRequirementsHeaderInfo, so the order of these calls doesn't change the click result.
     */
    fun setWidgetClickListener(listener: RequirementsWidgetClickListener?) {
        widgetClickListener = listener
        binding?.viewAll?.setOnClickListener {
            widgetClickListener?.onClickViewAll(deeplink, position)
        }
    }

    /**
     * A null or empty list only hides view-all; the shimmer items stay and the empty view isn't
     * shown. The empty state comes only from header data.
     */
    fun showRequirementsList(requirements: List<RequirementListItem>?, viewAllEnabled: Boolean) {
        binding?.let {
            if (requirements.isNotNullOrEmpty()) {
                showListView()
                requirementsAdapter?.let { adapter ->
                    // Clearing the old list to remove shimmer.
                    adapter.clearList()
                    // Submit new list to show actual data.
                    adapter.submitList(requirements?.toImmutableList())

                    // Sets a listener that forwards exactly like the constructor's, and a new one
                    // is made on every call.
                    adapter.setRequirementClickListener(object: RequirementCardListener{
                        override fun onClickRequirement(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickRequirement(requirement, position)
                        }

                        override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickRequirementSystemTag(requirement, position)
                        }

                        override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickRequirementDetailsTag(requirement, position)
                        }

                        override fun onClickReadMore(requirement: Requirement, position: Int) {
                            widgetClickListener?.onReqReadMoreClicked(requirement, position)
                        }

                        override fun onClickChangeStatus(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickChangeStatus(requirement, position)
                        }

                        override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickCheckStatusHistory(requirement, position)
                        }

                        override fun onClickCall(requirement: Requirement, position: Int) {
                            widgetClickListener?.onClickCall(requirement, position)
                        }

                        override fun onClickWebLink(link: String, position: Int) {
                            widgetClickListener?.onClickWebLink(link, position)
                        }
                    })
                }

                with(it.viewAll) {
                    // View-all needs both the flag and at least two items: one item with the flag
                    // set stays hidden, while two items show it.
                    isVisible = viewAllEnabled && (requirements?.size ?: 0) > 1
                    setOnClickListener {
                        widgetClickListener?.onClickViewAll(deeplink, position)
                    }
                }
            } else {
                it.viewAll.makeGone()
            }

            // Rebound on every call, whichever branch runs, so the create chip works even when the
            // list is empty.
            it.createRequirementChip.setOnClickListener {
                widgetClickListener?.onClickCreateRequirement()}
        }
    }

    /**
     * Returns at once for null header data. Otherwise it sets the title and description, stores
     * the deeplink and animates the whole widget to headerData.showWidget.
     */
    fun showRequirementsHeaderInfo(headerData: RequirementHeaderData?) {
        headerData ?: return
        val safeBinding = binding ?: return
        safeBinding.title.apply {
            text = headerData.headerString
            isVisible = headerData.headerString.isNotNullOrBlank()
        }
        // A non-null empty string switches to the empty view even if a list was showing; a null
        // one leaves the current list or empty state as it was.
        headerData.emptyString?.let {
            binding?.emptyTitle?.apply {
                text = headerData.emptyString
                showEmptyView()
            }
        }
        safeBinding.desc.apply {
            text = headerData.description
            // This overrides any earlier setInfoHeaderVisibility call, so that setter must run
            // after header data to take effect.
            isVisible = headerData.description.isNotNullOrBlank()
        }
        deeplink = headerData.deeplink
        // ViewAll opens the header's deeplink
        safeBinding.viewAll.setOnClickListener {
            widgetClickListener?.onClickViewAll(deeplink, position)
        }

        // Animates this widget's visibility change; show() below changes visibility with no
        // transition.
        TransitionManager.beginDelayedTransition(this)
        isVisible = headerData.showWidget
    }

    fun setPostButtonVisibility(visible: Boolean) {
        // Toggles only the create chip; the click handler set in showRequirementsList stays bound.
        binding?.createRequirementChip?.isVisible = visible
    }

    fun setInfoHeaderVisibility(visible: Boolean) {
        binding?.desc?.isVisible = visible
    }

    fun setContainerBg(color: Int) {
        binding?.container?.setBackgroundColor(color)
    }

    fun setPostedByVisibility(visible: Boolean) {
        // Passed straight to the adapter, which decides how cards apply it.
        requirementsAdapter?.setPostedByVisibility(visible)
    }

    /**
     * showEmptyView and showListView are exact opposites: one of scrollableHost and emptyTitle is
     * shown and the other hidden.
     */
    private fun showEmptyView() {
        binding?.let {
            it.scrollableHost.makeGone()
            it.emptyTitle.makeVisible()
        }
    }

    private fun showListView() {
        binding?.let {
            it.scrollableHost.makeVisible()
            it.emptyTitle.makeGone()
        }
    }

    fun show() {
        this.makeVisible()
    }

    companion object {
        /**
         * The share of the screen width each card takes, before the 16 dp subtraction in the
         * constructor.
         */
        const val REQUIREMENT_ITEM_WIDTH_RATIO = 0.9
    }
}
