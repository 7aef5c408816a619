/*
 * Lists the three name fields a profile form distinguishes.
 */
package com.almerel.android.ui.profile.mvp

enum class ViewType {
    FIRST_NAME, LAST_NAME, COMPANY_NAME
}
