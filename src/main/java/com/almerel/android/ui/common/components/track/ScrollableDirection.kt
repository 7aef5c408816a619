/*
 * Picks the axes the tracker measures; BOTH turns on both checks.
 */
package com.almerel.android.ui.common.components.track

enum class ScrollableDirection {
    VERTICAL,
    HORIZONTAL,
    BOTH
}
