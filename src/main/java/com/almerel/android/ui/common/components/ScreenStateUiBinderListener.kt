/*
 * Receives the error screens' button clicks: go home or retry loading.
 */
package com.almerel.android.ui.common.components

interface ScreenStateUiBinderListener {
    fun onClickGoToHomeButton()
    fun onClickRefreshButton()
}
