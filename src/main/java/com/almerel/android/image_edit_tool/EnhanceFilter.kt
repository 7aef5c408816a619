/*
 * Fixed factors for the enhance look; clearFilter returns 1f, the same value as WARMTH.
 */
package com.almerel.android.image_edit_tool

object EnhanceFilter {
    const val BRIGHTNESS = 1.1f
    const val CONTRAST = 1.1f
    const val SATURATION = 1.1f
    const val WARMTH = 1f

    fun clearFilter(): Float {
        return 1f
    }


}
