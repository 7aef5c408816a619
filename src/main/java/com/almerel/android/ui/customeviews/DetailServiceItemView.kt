/*
 * Shows a list of service names as chips in a row placed inside constraintLayout. The
 * three-argument refreshViews stores the names, removes the old row and calls addViews. addViews
 * inflates a fresh row, styles it for the mode, passes it to addDynamicLayout and fills its chip
 * group. In text mode the chips are added before the row is attached. In edit mode the group is
 * cleared and refilled afterwards, and the hint shows only when there are no names.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.almerel.android.R
import com.almerel.android.databinding.ItemDetailServicesEditviewBinding
import com.almerel.android.util.dpToPx
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class DetailServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailsBaseItemView(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before addViews runs. The two-argument refreshViews does not set it, so
     * calling that first throws for an uninitialized lateinit property.
     */
    lateinit var selectedServices: List<String>

    override fun initView(view: View, mode: Mode) {
    }

    override fun addViews(mode: Mode, viewType: ViewType) {
        val inflater = LayoutInflater.from(context)
        val view = ItemDetailServicesEditviewBinding.inflate(inflater, constraintLayout, false)

        if (mode == Mode.EDIT_MODE) {
            view.root.setBackgroundResource(R.drawable.edit_mode_selector)
            view.hintTextView.visibility = if ((selectedServices.isNotEmpty())) View.GONE else View.VISIBLE
            // Any focus change on the group, gained or lost, triggers its click listener.
            view.chipGroup.setOnFocusChangeListener { _, _ ->
                view.chipGroup.callOnClick()
            }
        } else {
            view.root.setBackgroundResource(R.color.white)
            view.chipGroup.minimumHeight = 0
            view.hintTextView.makeGone()
            if (selectedServices.isNotEmpty()) {
                view.chipGroup.makeVisible()
                view.chipGroup.setBackgroundResource(R.color.white)
                addChipItem(view.chipGroup)
                view.chipGroup.setPadding(0, 16f.dpToPx(resources).toInt(), 0, 0)
            } else {
                view.chipGroup.makeGone()
            }
            // Clears the top margin of the non-edit row, and reassigning layoutParams applies the
            // change.
            val params = view.root.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            view.root.layoutParams = params
        }

        addDynamicLayout(view.root)

        if (mode == Mode.EDIT_MODE) {
            view.chipGroup.makeVisible()
            view.chipGroup.removeAllViews()
            if ((selectedServices.isNotEmpty())) {
                // Only the index is used here. addEditableChipItem reads the name back from
                // selectedServices and hides the hint again for each chip.
                selectedServices.forEachIndexed { index, _ ->
                    addEditableChipItem(index, view)
                }
            }
        }
    }

    private fun addChipItem(view: ChipGroup) {
        for (selectedService in selectedServices) {
            val chip = LayoutInflater.from(context).inflate(R.layout.single_chip_layout, view, false) as Chip
            chip.text = selectedService
            view.addView(chip)
        }
    }

    private fun addEditableChipItem(position: Int, view: ItemDetailServicesEditviewBinding) {
        view.hintTextView.visibility = View.GONE
        val chip = LayoutInflater.from(context).inflate(R.layout.single_chip_layout, view.chipGroup, false) as Chip
        chip.text = selectedServices[position]
        view.chipGroup.addView(chip)
    }

    fun refreshViews(mode: Mode, selectedServices: List<String>, viewType: ViewType = ViewType.DEFAULT) {
        this.selectedServices = selectedServices
        // Removes only the child at index 1; the first child is kept, and so are any children
        // after it.
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }
        addViews(mode)
    }

    override fun refreshViews(mode: Mode, viewType: ViewType) {
        if (constraintLayout.childCount > 1) {
            constraintLayout.removeViewAt(1)
        }
        addViews(mode)
    }
}
