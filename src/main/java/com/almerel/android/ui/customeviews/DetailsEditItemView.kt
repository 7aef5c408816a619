/*
 * Details row whose content is one fixed edit layout, built once and reattached on each refresh,
 * with the header hidden.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.almerel.android.databinding.DetailEditItemBinding
import com.almerel.android.util.makeGone

class DetailsEditItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DetailsBaseItemView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the same inflated root is reused; refreshViews must detach it first, since a view
     * can have only one parent.
     */
    val binding by lazy {
        DetailEditItemBinding.inflate(LayoutInflater.from(context), constraintLayout, false)
    }

    override fun addViews(mode: Mode, viewType: ViewType) {
        headerTextView.makeGone()
        addDynamicLayout(binding.root)
    }

    override fun initView(view: View, mode: Mode) {

    }

    override fun refreshViews(mode: Mode, viewType: ViewType) {
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }
        addViews(mode, viewType)
    }
}
