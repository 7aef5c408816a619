/*
 * Maps opacity percentages to 0–255 alpha values, taking 255 times the percentage and truncating,
 * so 10% gives 25.
 */
package com.almerel.android.dls.util

class Opacity {
    companion object {
        const val OPACITY_10 = 25
        const val OPACITY_20 = 51
        const val OPACITY_30 = 76
        const val OPACITY_40 = 102
        const val OPACITY_50 = 127
        const val OPACITY_60 = 153
        const val OPACITY_70 = 178
    }
}
