/*
 * Colours are kept as hex strings, one six-digit and one with alpha.
 */
package com.almerel.android.constants

const val REVIEW_STAR_FILLED = "#FFBA52"
const val WHITE_50 = "#85FFFFFF"
