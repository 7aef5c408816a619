package com.almerel.android.ui.home.fragment

/**
 * A package-level code of 102, which is visible to every fragment here.
 */
const val RESULT_CODE = 102
