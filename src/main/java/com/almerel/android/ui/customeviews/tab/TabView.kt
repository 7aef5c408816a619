/*
 * Tab view that inflates its own layout into itself, sets the label text, toggles a badge, and
 * passes its selected state on to the label.
 */
package com.almerel.android.ui.customeviews.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.databinding.TabViewLayoutBinding
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class TabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing this view as the parent attaches the inflated children to the tab while it is being
     * built.
     */
    private val binding = TabViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: String) {
        binding.tabText.text = text
    }

    fun setText(textResId: Int) {
        binding.tabText.setText(textResId)
    }

    fun showBadge() {
        binding.tabBadge.makeVisible()
    }

    fun hideBadge() {
        binding.tabBadge.makeGone()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Sets the label's selected state directly, so its state-based styling follows the tab.
        binding.tabText.isSelected = selected
    }
}
