/*
 * A small outlined badge built in code, not inflated. A horizontal row holds a fixed-size icon and
 * an optional caption. The icon is created showing IC_NO_MUTUAL in the secondary colour. setText
 * and hideText switch the caption between visible and gone, so the badge either shows the icon
 * plus the text or shrinks around the icon alone.
 */
package com.almerel.android.ui.customeviews.contact

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MutualContactIconBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : RoundedCornerContainer(context, attributeSet) {
    private val iconView = KoloIconView(context).apply {
        setColor(KoloIconColor.ICON_SECONDARY)
        setIcon(KoloIcon.IC_NO_MUTUAL)
    }

    private val textView = KoloTextView(context).apply {
        setTextColor(getColor(context, R.attr.typography_secondary))
        setTypography(KoloTypography.CAPTION_SMALL_MEDIUM)
    }

    /**
     * A vertical CENTER_VERTICAL gravity keeps the 12dp icon lined up with the caption's text,
     * even when the text line is taller than the icon.
     */
    private val linearLayout = LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        setStroke(
            strokeWidth = 1F.dpToPx(resources),
            strokeColor = getColor(context, R.attr.fill_theme_secondary),
        )
        setCornerRadius(radius = 4F.dpToPx(resources))
        // The same spacing_2x value, in whole pixels, goes on all four sides of the badge.
        val padding = getDimensionInt(context, R.attr.spacing_2x)
        setPadding(padding, padding, padding, padding)
        // The icon is fixed at 12dp square whatever the size of its drawable. The row converts
        // these params to its own params type when the icon is added.
        val layoutParams = FrameLayout.LayoutParams(
            /* width = */ 12F.dpToPx(resources).toInt(),
            /* height = */ 12F.dpToPx(resources).toInt(),
        )
        linearLayout.addView(iconView, layoutParams)
        // Left padding alone puts a spacing_x gap between the icon and the text. No padding is
        // added on the other sides.
        textView.setPadding(getDimensionInt(context, R.attr.spacing_x), 0, 0, 0)
        linearLayout.addView(textView)
        this.addView(linearLayout)
    }

    /**
     * The text is made visible again first, so calling this after hideText brings the caption
     * back.
     */
    fun setText(text: String) {
        textView.makeVisible()
        textView.setText(text)
    }

    /**
     * Makes the caption gone, so the badge shrinks around the icon alone.
     */
    fun hideText() {
        textView.makeGone()
    }
}
