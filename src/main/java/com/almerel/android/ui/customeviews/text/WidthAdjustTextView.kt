package com.almerel.android.ui.customeviews.text

import android.content.Context
import android.util.AttributeSet
import com.almerel.android.dls.textview.KoloTextView

class WidthAdjustTextView(context: Context, attributeSet: AttributeSet? = null) : KoloTextView(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only single-character text is squared; longer text keeps its normal measured size.
        if (text.length == 1) {

            // Use the larger of the measured width and height so the view is square.
            val adjustedDimen: Int = kotlin.math.max(measuredWidth, measuredHeight)
            // Skipped when both sizes are zero, leaving the measurement as it is. For example,
            // 20×32 becomes 32×32.
            if (adjustedDimen > 0) {

                // Need to manually adjust the view's layout with a measured width and height.
                setMeasuredDimension(adjustedDimen, adjustedDimen)

                // Set the text once more after changing the measured size.
                setText(text)
            }
        }
    }

}
