package com.almerel.android.dls.button.internal.size

import android.content.Context

import com.almerel.android.dls.button.KoloButton
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography

/**
 * Interface for button size configuration.
 * Each size implements this to provide size-specific properties.
 */
internal interface KoloButtonSizeProperty {

    /**
     * Implementations return whole pixels, truncated from theme dimensions with toInt().
     */
    fun getVerticalPadding(context: Context): Int

    fun getHorizontalPadding(context: Context): Int

    /**
     * Returns the typography to use for this size.
     */
    fun getTypography(): KoloTypography

    /**
     * Returns the icon size in pixels.
     */
    fun getIconSize(context: Context): Int

    /**
     * Returns the spacing between icon and text in pixels.
     */
    fun getSpacing(context: Context): Int

    /**
     * Measures the button width for this size.
     */
    fun measureWidth(
        widthMeasureSpec: Int,
        textView: KoloTextView,
        iconView: KoloIconView?
    ): Int

    /**
     * Layouts the icon and text views within the button.
     */
    fun layout(
        textView: KoloTextView,
        iconView: KoloIconView?,
        iconPosition: KoloButton.IconPosition,
        width: Int,
        height: Int
    )
}
