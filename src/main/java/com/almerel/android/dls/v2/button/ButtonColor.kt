/*
 * Button color choices, listed in the order the XML attribute's index expects.
 */
package com.almerel.android.dls.v2.button

enum class ButtonColor {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    SUBTLE,
    INVERTED,
    SUCCESS,
    ERROR,
}
