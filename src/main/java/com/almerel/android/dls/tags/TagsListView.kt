/*
 * Shows a list of text tags as wrapping rows in a RecyclerView laid out by FlexboxLayoutManager.
 * At construction it reads the styled attributes once into a TagData that all tags share, then
 * sets up the line limit and a gap drawable between tags. Each setPillList call cuts the list to
 * the render limit, adds a "+N" tag for the rest, and installs a new adapter. That adapter builds
 * one TagView per entry and applies the shared style and click listener.
 */
package com.almerel.android.dls.tags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.tags.data.BorderType
import com.almerel.android.dls.tags.data.GapSize
import com.almerel.android.dls.tags.data.TagColor
import com.almerel.android.dls.tags.data.TagData
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getBorderWidth
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorInt
import com.almerel.android.dls.util.getFillColorInt

class TagsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set in initialize. If it were null, setPillList would return without changing the adapter.
     */
    private var tagData: TagData? = null
    /**
     * Defaults to 3 unless the renderCount attribute overrides it.
     */
    private var maxRenderCount = 3
    /**
     * Passed to the Flexbox maxLine, which caps how many rows of tags are laid out.
     */
    private var maxLines = 2

    init {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagsListView)
        maxRenderCount =
            typedArray.getInteger(R.styleable.TagsListView_renderCount, maxRenderCount)
        maxLines = typedArray.getInteger(R.styleable.TagsListView_maxLines, maxLines)
        val fillColor =
            typedArray.getInteger(R.styleable.TagsListView_fillColor, 0)
        // Each enum attribute is read as an integer and used as an ordinal, so its value must stay
        // within that enum's range. The default 0 picks the first constant.
        val bgColor = getFillColorInt(context, FillColor.values()[fillColor])
        val borderType =
            BorderType.values()[typedArray.getInteger(R.styleable.TagsListView_borderType, 0)]
        val textColor = getColorInt(
            context,
            TagColor.values()[typedArray.getInteger(R.styleable.TagsListView_tagColor, 0)]
        )
        val typography =
            KoloTypography.values()[typedArray.getInteger(R.styleable.TagsListView_typography, 0)]
        val cornerRadius =
            typedArray.getDimension(R.styleable.TagsListView_cornerRadius, 0f)
        val gapDrawableRes = getGapResource(
            GapSize.values()[typedArray.getInteger(R.styleable.TagsListView_gapBetween, 0)]
        )
        // Stays -1 when the attribute is absent, and is stored as the tag padding.
        val gapVertical = typedArray.getDimensionPixelSize(R.styleable.TagsListView_gapVertical, -1)
        // No border colour is resolved for NONE, so -1 is kept instead.
        val borderColor = if (borderType == BorderType.NONE) {
            -1
        } else {
            getColor(context, R.attr.border_mute)
        }
        val borderWidth = getBorderWidth(context, borderType)
        tagData = TagData(
            bgColor = bgColor,
            borderColor = borderColor,
            textColor = textColor,
            typography = typography,
            cornerRadius = cornerRadius,
            padding = gapVertical,
            borderWidth = borderWidth
        )
        // Every attribute read happens above this line, because the TypedArray must not be read
        // after it is recycled.
        typedArray.recycle()

        val layoutManager = FlexboxLayoutManager(getContext())
        layoutManager.apply {
            alignItems = AlignItems.FLEX_START
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            maxLine = maxLines
        }
        setLayoutManager(layoutManager)

        // BOTH draws the gap drawable between tags in a row and between rows.
        val divider = FlexboxItemDecoration(getContext())
        divider.setDrawable(ContextCompat.getDrawable(getContext(), gapDrawableRes))
        divider.setOrientation(FlexboxItemDecoration.BOTH)
        addItemDecoration(divider)
    }

    fun setPillList(tagsList: List<String>, clickListener: OnClickListener? = null) {
        val modifiedTagsList = tagsList.take(maxRenderCount).toMutableList()
        // Tags beyond the render limit are summarised as a "+N" tag
        if (modifiedTagsList.size < tagsList.size) {
            // The "+N" branch only runs when take cut the list, so this is always positive. For
            // example, 5 tags with maxRenderCount 3 give 2, so the list becomes three tags and
            // then "+2".
            val extraTagCount = tagsList.size - maxRenderCount
            modifiedTagsList.add("+$extraTagCount")
        }
        // A new adapter replaces the old one on each call, and the "+N" tag gets the same click
        // listener as the real tags.
        adapter = tagData?.let { TagListAdapter(modifiedTagsList, it, clickListener) } ?: return
    }

    private fun getGapResource(gapSize: GapSize): Int {
        // MEDIUM picks the 8 divider drawable, and any other size picks the 4 one.
        return if (gapSize == GapSize.MEDIUM) {
            R.drawable.bg_divider_8_horizontal
        } else {
            R.drawable.bg_divider_4_horizontal
        }
    }

    /**
     * Being inner, it uses the list view's context to create its tag views.
     */
    private inner class TagListAdapter(
        private val tags: List<String>,
        private val tagData: TagData,
        private val clickListener: OnClickListener?,
    ) : Adapter<TagListAdapter.TagViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            // Every tag view gets the same id.
            val view = TagView(context).apply { id = R.id.tag_view }
            return TagViewHolder(view)
        }

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            holder.bind(tags[position], clickListener)
        }

        override fun getItemCount(): Int {
            return tags.size
        }

        inner class TagViewHolder(private val view: TagView) : ViewHolder(view) {
            /**
             * The listener is set again on each bind, so a recycled view always ends up with this
             * adapter's listener or with none.
             */
            fun bind(tag: String, clickListener: OnClickListener?) {
                view.setTag(tag, tagData)
                view.setOnClickListener(clickListener)
            }
        }
    }
}
