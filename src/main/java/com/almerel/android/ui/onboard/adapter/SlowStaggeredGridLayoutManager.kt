/*
 * Holds one private file-level constant of 10,000 milliseconds per inch.
 */
package com.almerel.android.ui.onboard.adapter

private const val MILLISECONDS_PER_INCH = 10_000f
