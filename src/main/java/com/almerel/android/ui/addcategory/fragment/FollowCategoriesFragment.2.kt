package com.almerel.android.ui.addcategory.fragment

/**
 * Span sizes for grid items: one column or two.
 */
private const val SPAN_SIZE_ONE = 1
private const val SPAN_SIZE_TWO = 2
