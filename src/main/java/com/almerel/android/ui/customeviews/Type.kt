/*
 * Declares two constants, BUTTON and BANNER, with no fields or behavior.
 */
package com.almerel.android.ui.customeviews

enum class Type {
    BUTTON, BANNER
}
