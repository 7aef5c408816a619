/*
 * Builds one tab of a collapsible tab bar as a vertical LinearLayout holding a single centred
 * KoloTextView label. The owning bar drives it from outside. It sets the label's typography and
 * colour, or switches it to the inverted or normal title colour from the theme. It also reads
 * collapsedHeight to size the collapsed bar.
 */
package com.almerel.android.ui.customeviews.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.almerel.android.dls.R
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getColor

/**
 * One tab of a CollapsibleTabBarLayout: its label, which stays when the bar collapses. The bar
 * sets the selected state, the label colours and fonts, and reads collapsedHeight.
 */
class CollapsibleTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The label is the only child and is created in code, so nothing has to be inflated.
     */
    private val textView = KoloTextView(context).apply { gravity = Gravity.CENTER }

    /**
     * The height the tab keeps in the collapsed bar: the label with the tab's vertical padding.
     */
    val collapsedHeight: Int
        get() = textView.measuredHeight + paddingTop + paddingBottom

    /**
     * The vertical orientation stacks children, and the horizontal-centre gravity keeps the label
     * centred across the tab's width.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(textView)
    }

    /**
     * The typography is applied first and the explicit colour second.
     */
    fun setTextColor(color: Int, font: KoloTypography) {
        textView.setTypography(font)
        textView.setTextColor(color)
    }

    /**
     * Inverted tabs sit on a dark header, so the label takes the inverted typography colour.
     */
    fun setInvertedColor(inverted: Boolean) {
        // The colour is resolved from a theme attribute on the view's context, so it follows the
        // current theme.
        textView.setTextColor(
            getColor(context, if (inverted) R.attr.typography_inverted else R.attr.typography_title)
        )
    }
}
