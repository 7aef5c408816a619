/*
 * Display states a profile details item can be put in.
 */
package com.almerel.android.ui.customeviews

/**
 * How a profile details item shows its value: as text, or as an editable field.
 */
enum class Mode {
    DEFAULT,
    TEXT_MODE,
    EDIT_MODE
}
