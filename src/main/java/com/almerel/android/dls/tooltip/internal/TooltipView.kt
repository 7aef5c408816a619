/*
 * Builds and arranges a tooltip bubble's content: a title, an optional description, an optional
 * close icon and up to two buttons, plus room for the notch. Config data given at construction
 * decides which of the description and close icon become children. setData fills in the text,
 * creates buttons on first use and records the notch direction. onMeasure takes the widest of the
 * title row, the description and the button row as the width. The height stacks padding, the title
 * row, the description, the button row and the notch. onLayout moves all content below the notch
 * when it points up, and clicks on the close icon and buttons are passed to interactionListener.
 */
package com.almerel.android.dls.tooltip.internal

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.button.KoloButton
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.tooltip.data.ButtonData
import com.almerel.android.dls.tooltip.data.TooltipConfigData
import com.almerel.android.dls.tooltip.data.TooltipContentData
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx

internal class TooltipView(
    context: Context,
    configData: TooltipConfigData,
) : ViewGroup(context) {
    private val titleTextView: KoloTextView
    private val descriptionTextView: KoloTextView
    private val closeIconView: KoloIconView
    /**
     * Side of the square close icon box in px, 24dp; the title row height uses it whether or not
     * the icon is shown.
     */
    private val closeIconDimen: Int

    private val padding: Int
    /**
     * Px height kept free for the notch, at the top for UP and at the bottom otherwise.
     */
    private val notchHeight: Int
    private val titleMarginTop: Int
    private val btnMarginTop: Int

    private var leftButtonView: KoloButton? = null
    private var rightButtonView: KoloButton? = null
    private var direction: TooltipNotchDirection = TooltipNotchDirection.UP

    /**
     * True when the config hides the description; the description is then never added, measured,
     * laid out or counted in size.
     */
    private val onlyTitle: Boolean
    private val showCloseIcon: Boolean
    /**
     * Receives close and button clicks; clicks are ignored while it is null.
     */
    var interactionListener: InteractionListener? = null

    init {
        onlyTitle = configData.hideDescription
        showCloseIcon = configData.showCloseButton

        titleTextView = KoloTextView(context).apply {
            // A lone title uses the smaller caption style; with a description it uses the title
            // style.
            typography = if (onlyTitle) {
                KoloTypography.POPPINS_CAPTION_MODERATE_REGULAR
            } else {
                KoloTypography.POPPINS_TITLE_TINY_MEDIUM
            }

            setTextColor(
                KoloThemeManager.getInstance().getColor(
                    context,
                    R.attr.typography_inverted
                )
            )
        }

        descriptionTextView = KoloTextView(context).apply {
            typography = KoloTypography.POPPINS_CAPTION_MODERATE_REGULAR
            setTextColor(
                KoloThemeManager.getInstance().getColor(
                    context,
                    R.attr.typography_inverted
                )
            )
        }

        closeIconDimen = dpToPx(24f, resources).toInt()
        closeIconView = KoloIconView(context).apply {
            setColor(KoloIconColor.ICON_INVERTED)
            setIcon(KoloIcon.IC_CLOSE)
            // CENTER keeps the icon at its natural size, centered inside the 24dp box.
            scaleType = ImageView.ScaleType.CENTER
        }

        padding = KoloThemeManager.getInstance().getDimension(
            context,
            R.attr.spacing_4x
        ).toInt()
        titleMarginTop = KoloThemeManager.getInstance().getDimension(
            context,
            R.attr.spacing_2x
        ).toInt()
        btnMarginTop = KoloThemeManager.getInstance().getDimension(
            context,
            R.attr.spacing_6x
        ).toInt()

        notchHeight = dpToPx(TooltipConstants.TOOLTIP_HEIGHT, resources).toInt()
        direction = TooltipNotchDirection.UP

        addView(titleTextView)
        // Hidden parts are never added as children, so they are neither drawn nor clickable.
        if (!onlyTitle) {
            addView(descriptionTextView)
        }
        if (showCloseIcon){
            addView(closeIconView)
        }
        closeIconView.setOnClickListener {
            interactionListener?.onClickClose()
        }
    }

    /**
     * This can be called again: buttons made earlier are reused, and a null button in later data
     * leaves any existing button in place. Direction affects only onLayout, which the closing
     * requestLayout triggers.
     */
    fun setData(
        contentData: TooltipContentData,
        direction: TooltipNotchDirection,
    ) {
        this.direction = direction
        titleTextView.text = contentData.title
        if (!onlyTitle) {
            descriptionTextView.text = contentData.description
        }
        contentData.leftButton?.let { addLeftButton(it) }
        contentData.rightButton?.let { addRightButton(it) }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        var textWidth: Int
        var buttonWidthTotal: Int
        val closeIconWidth = if(showCloseIcon) closeIconDimen else 0
        // The title width leaves room for the left padding and the close icon; right padding is
        // added back only in the width sum below.
        titleTextView.measure(
            MeasureSpec.makeMeasureSpec(
                availableWidth - padding - closeIconWidth,
                MeasureSpec.AT_MOST
            ),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // The close icon is measured even when it is not a child, and its box is counted in the
        // title row height.
        closeIconView.measure(
            MeasureSpec.makeMeasureSpec(closeIconDimen, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(closeIconDimen, MeasureSpec.AT_MOST)
        )
        if (!onlyTitle) {
            descriptionTextView.measure(
                MeasureSpec.makeMeasureSpec(
                    availableWidth - padding - padding,
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }
        // Example with padding 16, title 200, close icon 24 and a description of 300: the title
        // row gives 16+200+24 = 240 and the description gives 16+16+300 = 332, so textWidth is
        // 332. With onlyTitle, a right padding is added to the title row instead.
        textWidth = maxOf(
            padding +
                    titleTextView.measuredWidth +
                    (if (onlyTitle) padding else 0) +
                            closeIconWidth,
            padding + padding +
                    getDescriptionTextMeasuredWidth()
        )
        var buttonHeight = 0
        // Buttons are measured with no limits, so they take their natural size; buttonHeight ends
        // up as the taller of the two.
        leftButtonView?.let {
            it.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            buttonHeight = it.measuredHeight
        }
        rightButtonView?.let {
            it.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            buttonHeight = maxOf(buttonHeight, it.measuredHeight)
        }

        // The button row is both paddings plus both button widths, with no gap between the
        // buttons.
        buttonWidthTotal = padding + padding +
                (leftButtonView?.measuredWidth ?: 0)

        // The final width is the wider of the text content and the button row; for example,
        // buttons of 120 and 150 give 16+16+270 = 302, so a textWidth of 332 wins.
        buttonWidthTotal = maxOf(
            textWidth,
            buttonWidthTotal + (rightButtonView?.measuredWidth ?: 0)
        )

        // btnMarginTop counts only when at least one button exists, so an empty button row adds no
        // height.
        val buttonContainerHeight = if (buttonHeight > 0) buttonHeight + btnMarginTop else buttonHeight

        // The height stacks both paddings, the title row (the taller of the icon box and the title
        // plus its top margin), the description, the button row and the notch. Example:
        // 16+16+max(24, 20+8) + 40 + (32+24) + 8 = 164.
        setMeasuredDimension(
            buttonWidthTotal,
            padding +
                    padding +
                    maxOf(
                        closeIconDimen,
                        (titleTextView.measuredHeight + titleMarginTop)
                    ) +
                    getDescriptionTextMeasuredHeight() +
                    buttonContainerHeight + notchHeight
        )
    }

    /**
     * Returns zero when the description is hidden, so its height never enters the total.
     */
    private fun getDescriptionTextMeasuredHeight(): Int {
        return if (onlyTitle) 0 else descriptionTextView.measuredHeight
    }

    /**
     * Returns zero when the description is hidden, so only the title row sets the text width.
     */
    private fun getDescriptionTextMeasuredWidth(): Int {
        return if (onlyTitle) 0 else descriptionTextView.measuredWidth
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val closeIconSpace =
            maxOf(closeIconDimen, (titleTextView.measuredHeight + titleMarginTop))
        // With an UP notch the notch sits above the content, so everything starts notchHeight
        // lower; otherwise the notch space is left at the bottom.
        val titleTop = if (direction == TooltipNotchDirection.DOWN) {
            padding
        } else {
            padding + notchHeight
        }
        // The title sits titleMarginTop below the row top, while the close icon sits at the row
        // top itself.
        titleTextView.layout(
            padding, titleTop + titleMarginTop,
            padding + titleTextView.measuredWidth,
            titleTop + titleMarginTop + titleTextView.measuredHeight
        )
        // The close icon is placed flush to the right edge less padding, whether or not it was
        // added as a child.
        closeIconView.layout(
            width - closeIconDimen - padding,
            titleTop,
            width - padding,
            titleTop + closeIconDimen
        )
        // The description starts below the taller of the close icon box and the title with its
        // margin, matching the row height used in onMeasure.
        val textTop = titleTop + closeIconSpace

        if (!onlyTitle) {
            descriptionTextView.layout(
                padding,
                textTop,
                padding + descriptionTextView.measuredWidth,
                textTop + descriptionTextView.measuredHeight
            )
        }

        if (leftButtonView != null || rightButtonView != null) {
            // With onlyTitle the description is never laid out, so textTop stands in for its
            // bottom edge.
            val btnTop = (if (onlyTitle) textTop else descriptionTextView.bottom) + btnMarginTop
            leftButtonView?.let {
                it.layout(
                    padding,
                    btnTop,
                    padding + it.measuredWidth,
                    btnTop + it.measuredHeight
                )
            }
            // The right button is aligned to the right padding, the left one to the left padding;
            // both share btnTop, so they share a row.
            rightButtonView?.let {
                it.layout(
                    width - padding - it.measuredWidth,
                    btnTop,
                    width - padding,
                    btnTop + it.measuredHeight
                )
            }
        }
    }

    /**
     * The button is created once, with secondary, small and inverted styling, and later calls only
     * update it. Its icon is replaced only when the new data has one, so an earlier icon stays
     * when the icon is null.
     */
    private fun addLeftButton(leftButton: ButtonData) {
        if (leftButtonView == null) {
            leftButtonView = KoloButton(context).apply {
                setType(KoloButton.Type.SECONDARY)
                setSize(KoloButton.Size.SMALL)
                setIconPosition(KoloButton.IconPosition.RIGHT)
                setInverted(true)
                setOnClickListener {
                    interactionListener?.onClickLeftButton()
                }
            }
            addView(leftButtonView)
        }
        leftButtonView?.text = leftButton.text
        leftButton.icon?.let {
            leftButtonView?.setIcon(it)
        }
    }

    /**
     * Mirrors addLeftButton but uses the tertiary style and reports clicks through
     * onClickRightButton.
     */
    private fun addRightButton(rightButton: ButtonData) {
        if (rightButtonView == null) {
            rightButtonView = KoloButton(context).apply {
                setType(KoloButton.Type.TERTIARY)
                setSize(KoloButton.Size.SMALL)
                setIconPosition(KoloButton.IconPosition.RIGHT)
                setInverted(true)
                setOnClickListener {
                    interactionListener?.onClickRightButton()
                }
            }
            addView(rightButtonView)
        }
        rightButtonView?.text = rightButton.text
        rightButton.icon?.let {
            rightButtonView?.setIcon(it)
        }
    }

    /**
     * Callbacks for the three clickable parts of the tooltip, in the order left button, right
     * button, close icon.
     */
    interface InteractionListener {
        fun onClickLeftButton()
        fun onClickRightButton()
        fun onClickClose()
    }
}
