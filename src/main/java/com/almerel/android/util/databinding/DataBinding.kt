/*
 * Lets layouts set a TextView's text appearance style through a data-binding attribute.
 */
package com.almerel.android.util.databinding

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["textAppearanceStyle"])
fun textAppearanceStyle(textView: TextView, @StyleRes style: Int?) {
    // A null style leaves the view's current appearance unchanged.
    style?.let {
        TextViewCompat.setTextAppearance(textView, it)
    }
}
