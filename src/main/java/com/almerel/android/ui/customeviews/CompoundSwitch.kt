/*
 * Builds a choice selector from two string arrays of the same length, read from XML attributes:
 * one gives the visible labels, the other the tag value reported for each. Construction inflates
 * one child per option and selects the first. A click goes through onItemSelected, which updates
 * every child's selected state, notifies the listener and then stores the index that
 * getSelectedItem reads.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.almerel.android.R
import com.almerel.android.databinding.CompoundSwitchTextBinding
import com.almerel.android.util.extensions.updateLayoutParams
import java.io.IOException

class CompoundSwitch @JvmOverloads @Throws(IOException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays -1 when no options were built, so getSelectedItem returns null through getOrNull.
     */
    private var selectedIndex: Int = -1
    /**
     * Kept in array order, so a list index equals the option index.
     */
    private val optionBindings = mutableListOf<CompoundSwitchTextBinding>()
    private var onItemChangedListener: ((String?, Int) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CompoundSwitch).apply {
            val optionsId = getResourceId(R.styleable.CompoundSwitch_options, R.array.ratecard_options_text)
            val tagsId = getResourceId(R.styleable.CompoundSwitch_tags, R.array.ratecard_options_constants)

            if (optionsId != 0 && tagsId != 0) {
                val options = this@CompoundSwitch.resources.getStringArray(optionsId)
                val tags = this@CompoundSwitch.resources.getStringArray(tagsId)

                // Labels and tags are paired by position, so unequal lengths abort construction.
                if (options.size != tags.size) {
                    throw IOException(INVALID_ATTRIBUTES_ERROR)
                }
                // Each child gets weight 1, so three options give a weightSum of 3 and each option
                // a third of the space.
                weightSum = options.size.toFloat()

                options.forEachIndexed { index, option ->
                    CompoundSwitchTextBinding.inflate(LayoutInflater.from(context), this@CompoundSwitch, false)
                        .apply {
                            root.text = option
                            root.isSelected = index == 0
                            root.tag = tags[index]
                            root.updateLayoutParams<LayoutParams> { it.weight = 1f; it }
                            root.setOnClickListener { onItemSelected(index) }

                            optionBindings.add(this)

                            addView(root)
                        }
                }

                selectedIndex = 0
            }

            recycle()
        }
    }

    private fun onItemSelected(index: Int) {
        optionBindings.forEachIndexed { currentIndex, binding ->
            if (index == currentIndex) {
                binding.root.isSelected = true

                // The listener runs before selectedIndex is updated below, so getSelectedItem
                // called inside it still returns the previous choice. It also fires when the
                // already selected option is clicked again.
                this.onItemChangedListener?.invoke(optionBindings.getOrNull(currentIndex)?.root?.tag?.toString(), currentIndex)
            } else {
                binding.root.isSelected = false
            }
        }

        selectedIndex = index
    }

    fun setOnItemSelectedListener(listener: (value: String?, index: Int) -> Unit) {
        onItemChangedListener = listener
    }

    fun getSelectedItem(): String? {
        return optionBindings.getOrNull(selectedIndex)?.root?.tag?.toString()
    }
}
