/*
 * Lists the button color choices. The primary shape maps each one to a fill attribute and a text
 * color attribute, and initAttrs picks one by its ordinal.
 */
package com.almerel.android.dls.button

enum class ButtonColor {
    PRIMARY, SECONDARY, TERTIARY, PRIMARY_LIGHT
}
