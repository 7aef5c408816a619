/*
 * Builds a fixed horizontal row in code: an icon followed by a one-line label with the promoted
 * string. Every constructor ends up in the three-argument one, so the children are added exactly
 * once however the view is inflated or created. Nothing is read from attrs, and neither the icon
 * nor the text can be changed after construction.
 */
package com.almerel.android.ui.common.textview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getDimensionInt

class PromotedTextView : LinearLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL

        val kid = KoloIconView(context)
        val kidLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        kid.layoutParams = kidLp
        // One dp converted to whole pixels for this device's density; the bottom padding lifts the
        // icon slightly against the label.
        val spacing = 1f.dpToPx(kid.resources).toInt()
        kid.setPadding(0, 0, 0, spacing)
        kid.setIcon(KoloIcon.IC_SQUARE_DIAGONAL_ARROW)
        addView(kid)

        val ktvPromotedHeader = KoloTextView(context)
        val ktvPromotedHeaderLp =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // The gap between icon and label comes from the theme attribute spacing_2x, so it follows
        // the current theme.
        ktvPromotedHeaderLp.marginStart = context.getDimensionInt(R.attr.spacing_2x)
        ktvPromotedHeader.layoutParams = ktvPromotedHeaderLp
        ktvPromotedHeader.setTypography(KoloTypography.POPPINS_CAPTION_SMALL_REGULAR)
        ktvPromotedHeader.setText(com.almerel.android.R.string.promoted)
        // Bottom gravity with MATCH_PARENT height keeps the label on the row's lower edge.
        ktvPromotedHeader.gravity = Gravity.BOTTOM
        ktvPromotedHeader.maxLines = 1
        ktvPromotedHeader.ellipsize = TextUtils.TruncateAt.END
        // Baseline alignment lines the label up with the icon's baseline in this horizontal
        // layout.
        this.isBaselineAligned = true
        ktvPromotedHeader.textAlignment = TEXT_ALIGNMENT_GRAVITY
        // Dropping font padding removes extra space above and below the glyphs so the label sits
        // tight against the icon.
        ktvPromotedHeader.includeFontPadding = false
        addView(ktvPromotedHeader)
    }
}
