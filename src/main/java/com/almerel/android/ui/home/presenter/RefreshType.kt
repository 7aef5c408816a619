/*
 * Declares three fixed refresh kinds that callers choose between by constant.
 */
package com.almerel.android.ui.home.presenter

enum class RefreshType {
    SWIPE,
    FORCE,
    DEFAULT
}
