package com.almerel.android.ui.addcategory.viewmodel

/**
 * Lower bound on how many categories a selection must hold.
 */
private const val MIN_CATEGORY_SELECT_COUNT = 3
