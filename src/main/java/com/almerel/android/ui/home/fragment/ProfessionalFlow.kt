package com.almerel.android.ui.home.fragment

/**
 * Flow in which the professionals list is shown.
 */

enum class ProfessionalFlow {
    /**
     * PeopleContainerFragment opens the professionals list with FILTER.
     */
    VIEW_ALL, SEARCH, FILTER
}
