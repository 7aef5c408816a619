/*
 * Lays out up to four call-to-action buttons from a list of ProfileCTAData and sends each tap,
 * with the item behind it, to one shared callback. setCTAData maps list positions onto the primary
 * button, the first-row secondary button and the two second-row buttons. setOnClickListener may be
 * called before or after setCTAData, because each button reads the callback only at tap time.
 */
package com.almerel.android.ui.customeviews.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.ProfileCtaGroupLayoutBinding
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.ui.customeviews.user.profile.data.ProfileCTAData

class ProfileCTAGroupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding: ProfileCtaGroupLayoutBinding
    private var onClick: ((ProfileCTAData) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_cta_group_layout, this)
        binding = ProfileCtaGroupLayoutBinding.bind(this)
    }

    /**
     * Needs at least two items, or data[1] throws IndexOutOfBoundsException. With two items, the
     * primary and first-row secondary buttons are filled. With three, the first-row secondary is
     * hidden and items 1 and 2 go to the second row. With four or more, all four buttons are
     * filled and any further items are ignored.
     */
    fun setCTAData(data: List<ProfileCTAData>) {
        binding.run {
            setData(this.primaryCta, data[0])
            if (data.size > 2) {
                if (3 == data.size) {
                    this.firstRowSecondaryCta.visibility = View.GONE
                    setData(this.secondRowCta1, data[1])
                    setData(this.secondRowCta2, data[2])
                } else {
                    setData(this.firstRowSecondaryCta, data[1])
                    setData(this.secondRowCta1, data[2])
                    setData(this.secondRowCta2, data[3])
                }
            } else {
                setData(this.firstRowSecondaryCta, data[1])
            }
        }
    }

    fun setOnClickListener(listener: (ProfileCTAData) -> Unit) {
        onClick = listener
    }

    private fun setData(button: KoloButtonV2, data: ProfileCTAData) {
        button.visibility = View.VISIBLE
        button.text = data.text.toString(button.context)
        // Captures this item, so the callback receives the item that belongs to the tapped button.
        button.setOnClickListener {
            onClick?.invoke(data)
        }
    }

}
