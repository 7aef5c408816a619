/*
 * Fills a credits pointer dialog layout from a content data object and lets the caller attach
 * click actions to its two buttons. The inflated layout is attached only inside initView, so the
 * view shows nothing until initView has been called.
 */
package com.almerel.android.dls.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.dls.databinding.CreditsPointerDialogLayoutBinding
import com.almerel.android.dls.dialog.data.PointerDialogContentData

internal class CreditsDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false, so the root is not a child of this view until initView
     * adds it.
     */
    val binding = CreditsPointerDialogLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    fun initView(data: PointerDialogContentData) {
        binding.titleImage.setIcon(data.titleIcon)
        binding.title.text = data.title
        binding.credits.text = data.credits

        binding.creditsDesc.text = data.creditsDesc
        binding.primaryBtn.text = data.primaryBtn.text

        binding.secondaryBtnTv.text = data.secondaryBtn.text
        // The secondary icon is optional; when it is null the image keeps whatever the layout
        // defines.
        data.secondaryBtn.icon?.let { binding.secondaryBtnImage.setIcon(it) }

        addView(binding.root)
    }

    fun setPrimaryBtnClickListener(listener: OnClickListener) {
        binding.primaryBtn.setOnClickListener(listener)
    }

    fun setSecondaryBtnClickListener(listener: OnClickListener) {
        // The image and the label both get the listener, so a tap on either triggers the same
        // action.
        binding.secondaryBtnImage.setOnClickListener(listener)
        binding.secondaryBtnTv.setOnClickListener(listener)
    }

}
