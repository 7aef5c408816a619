/*
 * Defines one background color as a hex string, not as a color int.
 */
package com.almerel.android.dls.util

const val VIEW_COUNT_BG = "#384045"
