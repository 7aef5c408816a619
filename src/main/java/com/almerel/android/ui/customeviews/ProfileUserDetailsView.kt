/*
 * Lays out profile details as rows: a key, a value and a subtitle, each led by an icon, plus an
 * optional extra text with its own icon. onMeasure measures every child and uses the available
 * width to decide whether the extra fits on the first row (inlineLayout) and whether the subtitle
 * group fits on the second (showsThirdColumn). From those flags it sets columnCount, which counts
 * rows, and the total height. onLayout reads the same flags to place each view. setData fills in
 * the texts, adds or removes the extra views, and requests layout so both passes run again.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.design.theme.ThemeResolver
import com.almerel.android.design.tokens.IconColor
import com.almerel.android.design.tokens.IconType
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.ui.profile.ProfileDetailsData
import com.almerel.android.widget.CircleView
import com.shared.core.android.ext.AppUtils
import java.util.LinkedList
import kotlin.math.max

class ProfileUserDetailsView(context: Context, attributeSet: AttributeSet?) :
    ViewGroup(context, attributeSet) {

    private val titleView = KoloTextView(context).apply {
        setTypography(KoloTextView.Typo.BODY_SMALL)
    }
    private val subtitleView = KoloTextView(context).apply {
        setTypography(KoloTextView.Typo.BODY_SMALL)
    }
    private val valueView = KoloTextView(context).apply {
        setTypography(KoloTextView.Typo.BODY_SMALL)
    }
    private val professionIcon = KoloIconView(context).apply {
        setColor(IconColor.ICON_INACTIVE)
        setIcon(IconType.IC_PROFESSION)
    }
    private val locationIcon = KoloIconView(context).apply {
        setColor(IconColor.ICON_INACTIVE)
        setIcon(IconType.IC_LOCATION)
    }
    private val experienceIcon = KoloIconView(context).apply {
        setColor(IconColor.ICON_INACTIVE)
        setIcon(IconType.IC_EXPERIENCE)
    }
    /**
     * Small 2dp dot that separates the key from the location icon on the first row.
     */
    private val dotView = CircleView(context).apply {
        radius = AppUtils.dpToPx(2f, resources)
        color = ThemeResolver.instance.resolveColor(context, R.attr.fill_pressed)
    }

    /**
     * All rows of the view are assumed to have equal height.
     */
    private val gap = AppUtils.dpToPx(16f, resources)
    /**
     * Horizontal space after a text view; only half of it follows an icon.
     */
    private val spacing = ThemeResolver.instance.resolveDimension(context, R.attr.spacing_4x).toInt()
    /**
     * Vertical space between rows, used both in measuring and in layout.
     */
    private val verticalSpacing = ThemeResolver.instance.resolveDimension(context, R.attr.spacing_6x).toInt()
    /**
     * Tallest measured text, raised to at least the icon size; recomputed in every onMeasure.
     */
    private var rowHeight = 0

    /**
     * Number of rows, 2 or 3; onMeasure sets it and onLayout splits the height by it.
     */
    private var columnCount = 2
    /**
     * The extra views exist only while setData has received extras.
     */
    private var extraText: KoloTextView? = null
    private var extraIcon: KoloIconView? = null
    /**
     * Created on the first measure that has extra text, then kept and reused.
     */
    private var separator: CircleView? = null

    /**
     * True when the extra fits at the end of the first row.
     */
    private var inlineLayout = false
    /**
     * True when the subtitle group fits on the second row.
     */
    private var showsThirdColumn = false

    /**
     * The add order fixes the drawing order; extra views and the separator are added later, on
     * demand.
     */
    init {
        val color = ThemeResolver.instance.resolveColor(context, R.attr.typography_inactive)
        titleView.setTextColor(color)
        valueView.setTextColor(color)
        subtitleView.setTextColor(color)
        addView(professionIcon)
        addView(titleView)
        addView(dotView)
        addView(locationIcon)
        addView(valueView)
        addView(experienceIcon)
        addView(subtitleView)
    }

    /**
     * UNSPECIFIED in both directions gives the view its natural size; the same spec serves for
     * width and height.
     */
    private fun measureWrapped(view: View?) {
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view?.measure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Icons are measured as a square with the gap as its side.
     */
    private fun measureExactly(view: View?) {
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(gap.toInt(), MeasureSpec.EXACTLY)
        view?.measure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Null entries are dropped. The x position starts at 0 for each row, so padding is not
     * applied. With rowTop 0, cellHeight 40 and a view 16 tall, the view spans 12 to 28.
     */
    private fun layoutRow(views: List<View?>, rowTop: Int, cellHeight: Int) {
        // Center each view vertically in the row, placing it next to the previous one.
        var currentX = 0

        views.filterNotNull().forEach { view ->
            view?.let {
                val centeringCenterY = rowTop + cellHeight / 2
                val newBottom = centeringCenterY + view.measuredHeight / 2
                val newTop = centeringCenterY - view.measuredHeight / 2
                val newRight = currentX + view.measuredWidth
                view.layout(currentX, newTop, newRight, newBottom)
            }

            // With spacing 16, a 16px icon at x 0 puts the next view at 24, while after a text
            // view the next view starts a full 16 further on.
            currentX = if (view is KoloIconView) {
                view.right + spacing / 2
            } else {
                view.right + spacing
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val usableHeight = b - t
        // Each row gets an equal share of the actual height once the gaps are taken out: a height
        // of 120 with 3 rows and verticalSpacing 12 gives (120 - 24) / 3 = 32.
        val cellHeight = (usableHeight - (columnCount - 1) * verticalSpacing) / columnCount

        val singleColumn = listOf(professionIcon, titleView, dotView, locationIcon, valueView)
        // When the extra fits inline it follows the value on the first row, after the separator.
        if (extraIcon != null && extraText != null && inlineLayout) {
            layoutRow(LinkedList<View?>(singleColumn).apply {
                add(separator)
                add(extraIcon)
                add(extraText)
            }, 0, cellHeight)
        } else {
            layoutRow(singleColumn, 0, cellHeight)
        }

        // Second row: the extra, unless it went inline, then the subtitle group when it fits; the
        // separator goes between them only when both are on this row.
        val firstColumnInfo = LinkedList<View?>().apply {
            if (!inlineLayout) {
                extraText?.let { _ ->
                    extraIcon?.let { _ ->
                        add(extraIcon)
                        add(extraText)
                    }
                }
            }
            if (showsThirdColumn) {
                if (!inlineLayout) {
                    add(separator)
                }
                add(experienceIcon)
                add(subtitleView)
            }
        }
        layoutRow(firstColumnInfo, verticalSpacing + cellHeight, cellHeight)

        // When the subtitle group does not fit on the second row, it takes the bottom row, which
        // is the last cell of the height.
        if (!showsThirdColumn) {
            layoutRow(listOf(experienceIcon, subtitleView), usableHeight - cellHeight,
                    cellHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val supportedWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Adds up the first row's width: icon, spacing, title, spacing, dot, then spacing, icon,
        // spacing, value, spacing.
        var runningWidth = gap + spacing
        measureWrapped(titleView)
        measureExactly(professionIcon)
        measureWrapped(dotView)
        runningWidth += titleView.measuredWidth + spacing
        runningWidth += dotView.measuredWidth

        rowHeight = titleView.measuredHeight
        measureWrapped(valueView)
        measureExactly(locationIcon)
        runningWidth += spacing + gap + spacing + valueView.measuredWidth + spacing

        rowHeight = max(rowHeight, valueView.measuredHeight)

        extraText?.let {
            measureWrapped(it)
            measureExactly(extraIcon)
            var runningInlineWidth = runningWidth + dotView.measuredWidth + spacing + gap + spacing
            // With a width of 400 and runningInlineWidth 300, an extra 80 wide gives 380 and goes
            // inline; one 120 wide gives 420 and moves to the second row.
            inlineLayout = (runningInlineWidth + (extraText?.measuredWidth ?: 0) < supportedWidth)
            // The separator is created and added only once, the first time an extra is measured.
            if (separator == null) {
                separator = CircleView(context).apply {
                    radius = AppUtils.dpToPx(2f, resources)
                    color = ThemeResolver.instance.resolveColor(context, R.attr.fill_pressed)
                }
                addView(separator)
            }
            measureWrapped(separator)
            rowHeight = max(rowHeight, extraText?.measuredHeight ?: 0)
        }

        measureWrapped(subtitleView)
        measureExactly(experienceIcon)
        // Reset on every pass so that a previous 3-row result does not carry over.
        columnCount = 2
        // When the extra is inline, the subtitle group is the only thing on the second row, so
        // there are 2 rows.
        if (!inlineLayout) {
            // Adds up the second row: icon, subtitle, spacing, dot, spacing, icon, spacing, and
            // then the extra text's width if there is one.
            var thirdColumnWidth = gap + subtitleView.measuredWidth + spacing + dotView.measuredWidth
            thirdColumnWidth += spacing + gap + spacing
            showsThirdColumn = (thirdColumnWidth + (extraText?.measuredWidth
                ?: 0) < (supportedWidth))
            if (!showsThirdColumn) {
                columnCount = 3
            }
        }
        rowHeight = max(rowHeight, subtitleView.measuredHeight)
        // The gap is the floor, so a row is never shorter than an icon.
        rowHeight = max(gap.toInt(), rowHeight)


        // The width is taken from the spec size in any mode; with rowHeight 20, 3 rows and
        // verticalSpacing 12, the height is 60 + 24 = 84.
        setMeasuredDimension(supportedWidth, rowHeight * columnCount + verticalSpacing * (columnCount - 1))
    }

    fun setData(data: ProfileDetailsData) {
        titleView.text = data.key
        valueView.text = data.value
        subtitleView.text = data.subtitle
        // Extra views are created once and reused while there are extras; null extras take them
        // away, so an earlier profile's extra is neither shown nor laid out.
        data.extras?.let {
            if (extraText == null) {
                extraText = KoloTextView(context).apply {
                    setTypography(KoloTextView.Typo.BODY_SMALL)
                    setTextColor(ThemeResolver.instance.resolveColor(context, R.attr.typography_inactive))
                }

                addView(extraText)
            }

            if (extraIcon == null) {
                extraIcon = KoloIconView(context).apply {
                    setColor(IconColor.ICON_INACTIVE)
                    setIcon(IconType.IC_ORGANIZATION)
                }

                addView(extraIcon)
            }

            // Existing extra views are reused; only the text changes.
            extraText?.text = it
        } ?: run {
            removeView(extraText)
            removeView(extraIcon)
            extraText = null
            extraIcon = null
        }

        // The row decisions depend on the new text widths, so both measure and layout have to run
        // again.
        requestLayout()
    }
}
