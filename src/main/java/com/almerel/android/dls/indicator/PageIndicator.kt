/*
 * Draws a row of page dots, one filled to mark the current item, and keeps it in sync with a
 * ViewPager2 or a horizontal RecyclerView. The setup methods register adapter observers and page
 * or scroll listeners that feed setTotalItems and setCurrentItem. When dotLimit caps the count,
 * getAdjustedIndex maps positions onto dot slots, and the scroll callbacks either move the active
 * dot (activeIndicatorOffset) or slide the whole row (startOffset) so the active dot can stay in
 * the middle. onMeasure sizes the view to the capped dots and onDraw paints from these offsets.
 */
package com.almerel.android.dls.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import kotlin.math.min

class PageIndicator : View {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        if (attributeSet != null) {
            initAttrs(attributeSet)
        }
    }

    /**
     * 0 means no cap; a positive limit must be odd and at least 3, so there is a middle slot.
     */
    private var itemLimit = 0
    private var totalItems = 0
    /**
     * totalItems capped by itemLimit. Example: a limit of 5 gives 5 dots for 12 items and 3 dots
     * for 3 items.
     */
    private var itemsToDraw = 0
    private var currentItem = 0
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorWidth = 8f.dpToPx(resources)
    private var indicatorHeight = indicatorWidth
    private var spacing = KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_2x)
    /**
     * Horizontal shift of the whole inactive row during a scroll; cleared when a page is selected.
     */
    private var startOffset = 0f
    private var activeIndicatorOffset = 0f
    private var currentPageOffset = 0
    private var centered = false
    private var measuredChildWidth = 0f
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    init {
        activePaint.color =
            KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_secondary)
        inactivePaint.color =
            KoloThemeManager.getInstance().getColor(context, R.attr.fill_inactive_primary)
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.PageIndicator, 0, 0)

        indicatorWidth = attr.getDimension(R.styleable.PageIndicator_radius, indicatorWidth)
        // The attribute is a radius and the dot size a diameter; with an attribute set but no
        // radius value, the 8dp default is doubled as well, giving 16dp.
        indicatorWidth *= 2
        indicatorHeight = indicatorWidth

        val acColor = attr.getInt(R.styleable.PageIndicator_active_color, -1)
        if (-1 != acColor) {
            setActiveColor(acColor)
        }

        val neColor = attr.getInt(R.styleable.PageIndicator_normal_color, -1)
        if (-1 != neColor) {
            setNormalColor(neColor)
        }

        itemLimit = attr.getInteger(R.styleable.PageIndicator_dotLimit, itemLimit)
        // An even limit would have no single middle slot, and getAdjustedIndex pins middle
        // positions to limit / 2.
        if (itemLimit > 0) {
            if (itemLimit < 3) {
                throw IllegalArgumentException("Dot Limit should be 3 or higher")
            } else if (itemLimit % 2 == 0) {
                throw IllegalArgumentException("Dot Limit should be odd value")
            }
        }

        spacing = attr.getDimension(R.styleable.PageIndicator_spacing, spacing)

        attr.recycle()
    }

    fun setTotalItems(total: Int) {
        totalItems = total
        itemsToDraw = if (itemLimit > 0) {
            min(itemLimit, totalItems)
        } else {
            totalItems
        }
        // The measured width depends on itemsToDraw, so a new layout is needed, not just a redraw.
        requestLayout()
    }

    fun setCurrentItem(current: Int) {
        currentItem = current
        invalidate()
    }

    fun setActiveColor(color: Int) {
        if (color != activePaint.color) {
            activePaint.color = color
            invalidate()
        }
    }

    fun setNormalColor(color: Int) {
        if (color != inactivePaint.color) {
            inactivePaint.color = color
            invalidate()
        }
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        if (viewPager.adapter == null) {
            throw IllegalStateException("Call this method only after setting the adapter")
        }
        setTotalItems(viewPager.adapter?.itemCount ?: totalItems)
        setCurrentItem(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both offsets are cleared so the selected page is drawn at rest, with its dot at the
            // slot from getAdjustedIndex.
            override fun onPageSelected(position: Int) {
                currentItem = position
                startOffset = 0f
                activeIndicatorOffset = 0f
                invalidate()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val adjustedNext: Int
                val adjustedCurrent: Int
                // ViewPager2 reports the current item as position while dragging toward the next
                // page, with positionOffset rising from 0 to 1; dragging back reports the previous
                // page, with the offset falling from 1 to 0.
                if (position == currentItem) {
                    adjustedNext = getAdjustedIndex(position + 1)
                    adjustedCurrent = getAdjustedIndex(currentItem)
                    // If the target's slot differs from the current slot (and from currentItem),
                    // only the active dot moves, by one slot width times the offset; otherwise the
                    // row slides left. Example: limit 5, 12 items, current 4 at slot 2; page 5
                    // also maps to slot 2, so with 16px dots and 8px spacing, offset 0.5 gives
                    // startOffset -12.
                    if (adjustedNext != currentItem && adjustedNext != adjustedCurrent) {
                        startOffset = 0f
                        activeIndicatorOffset = if (positionOffset > 0f) {
                            // moving above currently selected indicator
                            (indicatorWidth + spacing) * positionOffset
                        } else {
                            0f
                        }
                    } else {
                        startOffset = (indicatorWidth + spacing) * -positionOffset
                    }
                } else {
                    adjustedNext = getAdjustedIndex(position)
                    adjustedCurrent = getAdjustedIndex(currentItem)
                    // The active dot's shift runs from minus one slot at offset 0 to 0 at offset
                    // 1; when both pages share a slot, the row shifts right by the offset instead.
                    if (adjustedNext != currentItem && adjustedNext != adjustedCurrent) {
                        activeIndicatorOffset = if (positionOffset > 0f) {
                            // moving below currently selected indicator
                            -(indicatorWidth + spacing) * (1f - positionOffset)
                        } else {
                            0f
                        }
                    } else {
                        startOffset = (indicatorWidth + spacing) * positionOffset
                    }
                }
                invalidate()
            }
        })
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                update(viewPager)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                update(viewPager)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                update(viewPager)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                update(viewPager)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                update(viewPager)
            }
        }
        val adapter = viewPager.adapter
        if (adapter != null) {
            dataObserver?.let {
                adapter.registerAdapterDataObserver(it)
            }
        }
    }

    fun setupWithRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.adapter == null) {
            throw IllegalStateException("Call this method only after setting the adapter")
        }
        // Every range event is funnelled into onChanged, so each change re-reads the count and the
        // fully visible position.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                update(recyclerView)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                onChanged()
            }
        }
        val adapter = recyclerView.adapter
        if (adapter != null) {
            dataObserver?.let { observer ->
                adapter.registerAdapterDataObserver(observer)
            }
        }

        // While scrolling, the current item is not recomputed; it is read again once the state
        // returns to idle.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    update(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateCurrentOffset(recyclerView)
            }
        })
        totalItems = recyclerView.adapter?.itemCount ?: 0
        update(recyclerView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 5 dots of 16px with 8px spacing measure 5*16 + 4*8 = 112 by 16; the measure
        // specs are ignored here.
        if (itemsToDraw > 0) {
            setMeasuredDimension(
                ((itemsToDraw * indicatorWidth) + ((itemsToDraw - 1) * spacing)).toInt(),
                indicatorHeight.toInt()
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = indicatorHeight / 2
        val adjustedCurrent = getAdjustedIndex(currentItem)
        // Starting one slot left of zero puts dot -1 just outside the left edge until startOffset
        // shifts the row.
        var startDraw = startOffset - spacing - indicatorWidth
        var adjustedStart = 0f
        // One extra dot is drawn on each side so dots can slide in while scrolling
        for (i in -1..itemsToDraw) {
            canvas.drawCircle(startDraw + radius, radius, radius, inactivePaint)
            // adjustedStart drops startOffset, so the active dot keeps its slot while the inactive
            // row slides; it stays 0 if adjustedCurrent is outside -1..itemsToDraw. Example: slot
            // 2 with 16px dots and 8px spacing gives -24 + 3*24 = 48.
            if (adjustedCurrent == i) {
                adjustedStart = startDraw - startOffset
            }
            startDraw += (indicatorWidth + spacing)
        }
        canvas.drawCircle(
            adjustedStart + activeIndicatorOffset + radius,
            radius,
            radius,
            activePaint
        )
    }

    // Maps an item position to its dot index when the number of dots is limited
    private fun getAdjustedIndex(position: Int): Int {
        val dotLimit = itemLimit
        val total = totalItems
        return if (dotLimit == 0 || dotLimit >= total) {
            position
        } else {
            // Positions up to half keep their own slot, the last ones fill the right-hand slots,
            // and all between are pinned to the middle. Example: limit 5, 12 items, half 2:
            // positions 0-2 give 0-2, 3-9 give 2, 10 gives 3 and 11 gives 4.
            val half = dotLimit / 2
            return if (position > half) {
                if (total - position <= half) {
                    dotLimit - (total - position)
                } else {
                    half
                }
            } else {
                position
            }
        }
    }

    private fun update(viewPager: ViewPager2) {
        val adapter = viewPager.adapter
        setTotalItems(adapter?.run { this.itemCount } ?: totalItems)
        setCurrentItem(viewPager.currentItem)
    }

    private fun update(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        setTotalItems(adapter?.run { this.itemCount } ?: totalItems)

        // A partly scrolled list has no fully visible child, so -1 keeps the previous selection.
        val position = findCompletelyVisiblePosition(recyclerView)

        if (position != -1) {
            setCurrentItem(position)
        }
    }

    private fun updateCurrentOffset(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }

        val itemView = findFirstVisibleView(recyclerView) ?: return
        val adapterPos = recyclerView.getChildAdapterPosition(itemView)
        if (adapterPos == RecyclerView.NO_POSITION) {
            return
        }

        val size = recyclerView.adapter?.itemCount ?: 0

        // Positions past the item count are wrapped, e.g. position 13 with 5 items becomes 3; with
        // 0 items the raw position is kept.
        val realPosition =
            if (adapterPos >= size && size != 0) {
                adapterPos % size
            } else {
                adapterPos
            }

        // The offset is how far, in child widths, the first visible child's left edge lies left of
        // the frame; inside 0..1 with a valid position the row shift is cleared.
        val positionOffset = (getCurrentFrameLeft(recyclerView) - itemView.x) / itemView.measuredWidth
        if (0 <= positionOffset && positionOffset <= 1 && realPosition < size) {
            startOffset = 0f
        }
    }

    private fun findCompletelyVisiblePosition(recyclerView: RecyclerView): Int {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return -1
        }

        // Children are checked in child order, and the first lying entirely between the frame
        // edges wins, if it still has an adapter position.
        for (index in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(index)

            val childLeft = itemView.x
            val childRight = childLeft + itemView.measuredWidth

            val parentLeft = getCurrentFrameLeft(recyclerView)
            val parentRight = getCurrentFrameRight(recyclerView)

            if (childLeft >= parentLeft && childRight <= parentRight) {
                val holder = recyclerView.findContainingViewHolder(itemView)
                if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                    return holder.adapterPosition
                }
            }
        }

        return -1
    }

    private fun isInIdleState(recyclerView: RecyclerView): Boolean =
        findCompletelyVisiblePosition(recyclerView) != -1

    private fun findFirstVisibleView(recyclerView: RecyclerView): View? {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return null
        }

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val childCount = layoutManager.childCount.takeIf { it != 0 } ?: return null

        var smallestLeft = Integer.MAX_VALUE
        var itemView: View? = null

        for (index in 0 until childCount) {
            val child = layoutManager.getChildAt(index) ?: return null

            // Only horizontal layouts pick a child, so a vertical LinearLayoutManager yields null.
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                val childLeft = child.x.toInt()
                // A child qualifies when its right edge reaches the frame's left and is below
                // smallestLeft, which then takes that child's left edge.
                if (childLeft + child.measuredWidth < smallestLeft &&
                    childLeft + child.measuredWidth >= getCurrentFrameLeft(recyclerView)
                ) {
                    smallestLeft = childLeft
                    itemView = child
                }
            }
        }

        return itemView
    }

    /**
     * When centered, the frame is one child width centered in the RecyclerView, e.g. 1080 wide
     * with 900-wide children spans 90 to 990; otherwise it starts at currentPageOffset.
     */
    private fun getCurrentFrameLeft(recyclerView: RecyclerView): Float =
        if (centered) (recyclerView.measuredWidth - getChildWidth(recyclerView)) / 2 else currentPageOffset.toFloat()

    private fun getCurrentFrameRight(recyclerView: RecyclerView): Float =
        if (centered) (recyclerView.measuredWidth - getChildWidth(recyclerView)) / 2 + getChildWidth(
            recyclerView
        ) else currentPageOffset + getChildWidth(recyclerView)

    private fun getChildWidth(recyclerView: RecyclerView): Float {
        // Takes the first child with a non-zero measured width and keeps it from then on; stays 0,
        // and retries on the next call, while no child is measured.
        if (measuredChildWidth == 0f) {
            for (index in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(index)
                if (view.measuredWidth != 0) {
                    measuredChildWidth = view.measuredWidth.toFloat()
                    break
                }
            }
        }
        return measuredChildWidth
    }
}
