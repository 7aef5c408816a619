/*
 * Binds a collections nudge into a horizontal list. The title and view-all button go through a
 * shared BaseWidget delegate, while the item list uses one adapter that is made on the first bind
 * and reused afterwards. Each bind picks item widths from the item count, points the adapter's
 * click handlers at the current data and position, and submits the items for diffing.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.nudge

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.databinding.CollectionsNudgeLayoutBinding
import com.almerel.android.ui.home.model.CollectionItem
import com.almerel.android.ui.home.model.MixedFeedCollectionsNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.CollectionsNudgeItemsAdapter
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.BaseWidget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.Widget
import com.almerel.android.ui.home.v2.feed.mixed.widgets.base.WidgetViews
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.CollectionsWidgetClickListener
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.WidgetClickListener
import com.almerel.android.util.getScreenWidth

/**
 * A horizontal row of saved collections: a tap on a collection opens it, a tap on its creator
 * opens the creator. One collection fills the row; more show as cards of 1/1.2 of the screen.
 */
class CollectionsWidget(private val binding: CollectionsNudgeLayoutBinding) :
    Widget<MixedFeedCollectionsNudgeData, CollectionsWidgetClickListener> {

    private val delegate = BaseWidget(WidgetViews(binding.root, binding.title, binding.viewAll))

    /**
     * Null until the first bind; after that, the same adapter serves every rebind of this widget.
     */
    private var itemsListAdapter: CollectionsNudgeItemsAdapter? = null

    /**
     * Computed once at construction; for example, a 1080-pixel-wide screen gives 900-pixel cards.
     */
    private val horizontalWidth = (getScreenWidth(binding.root.context) / 1.2).toInt()

    override fun bind(data: MixedFeedCollectionsNudgeData, position: Int, listener: CollectionsWidgetClickListener) {
        setTitle(data.title)
        setUpViewAllButton(data, data.deeplink, position, listener)
        // With two or more items the row wraps its content and each card is horizontalWidth wide;
        // with one item, or none, both fill the parent.
        val (rootWidth, itemWidth) =
            if (data.items.size > 1) ViewGroup.LayoutParams.WRAP_CONTENT to horizontalWidth
            else ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT
        val adapter = itemsListAdapter ?: CollectionsNudgeItemsAdapter(rootWidth, itemWidth, object : DiffUtil.ItemCallback<CollectionItem>() {
            override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem) = oldItem == newItem
        }).also {
            itemsListAdapter = it
            binding.itemsList.adapter = it
            binding.itemsList.layoutManager = LinearLayoutManager(binding.itemsList.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Reassigned on every bind, because a reused adapter still holds the widths it was built
        // with.
        adapter.rootWidth = rootWidth
        adapter.itemWidth = itemWidth
        // Handlers are replaced on each bind so that taps report the current data and feed
        // position; it is the tapped item's index.
        adapter.setOnItemClickListener { listener.onClickItem(data, it, position) }
        adapter.setOnUserClickListener { listener.onClickCollectionUserItem(data, it, position) }
        adapter.submitList(data.items)
    }

    /**
     * Only the delegate updates here; the item list and its handlers stay as the last bind left
     * them.
     */
    override fun update(data: MixedFeedCollectionsNudgeData, position: Int) {
        delegate.update(data, position)
    }

    override fun setTitle(title: Int) = delegate.setTitle(title)

    override fun setTitle(title: String?) = delegate.setTitle(title)

    override val rootView get() = delegate.rootView

    override val views get() = delegate.views

    override fun show() = delegate.show()

    override fun hide() = delegate.hide()

    override fun setUpViewAllButton(data: MixedFeedNudgeData, deeplink: String?, position: Int, widgetClickListener: WidgetClickListener) =
        delegate.setUpViewAllButton(data, deeplink, position, widgetClickListener)
}
