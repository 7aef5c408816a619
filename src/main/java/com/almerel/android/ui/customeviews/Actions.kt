/*
 * The kinds of action that ActionBottomSheet rows carry and report back when tapped.
 */
package com.almerel.android.ui.customeviews

enum class Actions {
    REPORT, DETAILS
}
