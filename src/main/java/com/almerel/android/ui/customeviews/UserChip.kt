/*
 * A CardView that, when constructed, inflates layout_feed_bottom_view and attaches the inflated
 * views as its own children; it adds no other behavior.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.almerel.android.R

class UserChip @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    CardView(context, attributeSet, defStyle) {
        init {
            LayoutInflater.from(context).inflate(R.layout.layout_feed_bottom_view,
                this, true)
        }
    }
