/*
 * Declares three constants, DEFAULT, SINGLE_TEXT and ABOUT, with no behavior.
 */
package com.almerel.android.ui.customeviews

enum class ViewType {

    DEFAULT,
    SINGLE_TEXT,
    ABOUT
}
