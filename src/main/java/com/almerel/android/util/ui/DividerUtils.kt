/*
 * Shows a divider view only when the text after it passes isNotNullOrBlank; a null view is
 * ignored.
 */
package com.almerel.android.util.ui

import android.view.View
import androidx.core.view.isVisible

import com.almerel.android.util.isNotNullOrBlank

fun View?.toggleDivider(textAfterDivider: CharSequence?) {
    this?.isVisible = textAfterDivider.isNotNullOrBlank()
}
