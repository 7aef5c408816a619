/*
 * Contract for the discover screen's search click and onboarding check.
 */
package com.almerel.android.ui.home.viewModels

interface IDiscoverViewModel {
    fun onSearchClick()

    fun isUserOnboarded(): Boolean
}
