/*
 * Lists the corner rounding options. The primary shape uses half the height as the radius for HIGH
 * and a fixed 4dp radius for LOW.
 */
package com.almerel.android.dls.button

enum class CornerRadius {
    HIGH, LOW
}
