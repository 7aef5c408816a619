package com.almerel.android.ui.home.fragment

/**
 * This string constant is separate from the ProfessionalFlow.FILTER enum entry.
 */
const val FILTER = "filter"

const val PROFESSIONAL_FLOW = "PROFESSIONAL_FLOW"

const val CATEGORY_TITLE = "CATEGORY_TITLE"

const val URL = "URL"
