/*
 * Enumerates three canvas layouts; ordinals follow declaration order, so reordering changes them.
 */
package com.almerel.android.constants

enum class CanvasType {
    MIX_FEED, PRODUCTS_GRID, STAGGERED_GRID
}
