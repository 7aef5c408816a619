/*
 * Fills the shared generic error layout from resource ids: an illustration, title, description and
 * button text, plus the button's click listener. All views are set on the given binding, which the
 * caller must already have inflated.
 */
package com.almerel.android.util

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.almerel.android.databinding.GenericErrorMsgLayoutBinding

fun bindErrorMessage(
    @DrawableRes illustrationResId: Int,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    @StringRes buttonResId: Int,
    btnClickListener: View.OnClickListener,
    binding: GenericErrorMsgLayoutBinding
) {
    binding.errorIllustration.setImageResource(illustrationResId)
    binding.errorTitle.setText(titleResId)
    binding.errorDesc.setText(descriptionResId)
    binding.errorMsgBtn.setText(buttonResId)
    binding.errorMsgBtn.setOnClickListener(btnClickListener)
}
