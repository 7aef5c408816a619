/*
 * Appends " *" to a TextInputLayout's hint to mark its field as required.
 */
package com.almerel.android.util.text

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.markRequired() {
    hint = "$hint *"
}
