/*
 * Declares a contract whose implementers expose one integer, bottomNavBgColor.
 */
package com.almerel.android.ui.home.component.view

interface BottomNavUiState {
    val bottomNavBgColor: Int
}
