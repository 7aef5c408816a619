/*
 * Defines the per-size metrics a button needs: pixel paddings, icon size, spacing, typography and
 * minimum height. It also has the measure and layout steps, which take the button's text view and
 * optional icon view. KoloButtonBaseSize implements it.
 */
package com.almerel.android.dls.v2.button.internal.size

import android.content.Context
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.v2.button.KoloButtonV2

internal interface KoloButtonSizeProperty {

    fun minHeight(context: Context): Int

    fun getVerticalPadding(context: Context): Int

    fun getPaddingStart(context: Context, iconPosition: KoloButtonV2.IconPosition?): Int

    fun getPaddingEnd(context: Context, iconPosition: KoloButtonV2.IconPosition?): Int

    val typography: KoloTypography

    fun getIconSize(context: Context): Int

    fun getSpacing(context: Context): Int

    /**
     * Returns a width in px for the given spec, with the text and icon already measured.
     */
    fun measureWidth(
        widthMeasureSpec: Int,
        textView: KoloTextView,
        iconView: KoloIconView?
    ): Int

    /**
     * Places the text and icon within a box of the given width and height, starting at 0,0.
     */
    fun layout(
        textView: KoloTextView,
        iconView: KoloIconView?,
        iconPosition: KoloButtonV2.IconPosition?,
        width: Int,
        height: Int
    )
}
