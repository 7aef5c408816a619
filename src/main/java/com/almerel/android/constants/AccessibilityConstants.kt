/*
 * Top-level accessibility label strings for the liked and saved states and actions.
 */
package com.almerel.android.constants

// Accessibility labels
const val A11Y_LIKED = "liked"
const val A11Y_LIKE = "like"
const val A11Y_SAVED = "saved"
const val A11Y_SAVE = "save"
