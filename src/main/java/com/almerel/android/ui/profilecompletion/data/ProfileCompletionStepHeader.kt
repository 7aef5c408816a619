/*
 * Holds the non-null title and description text for a step's header.
 */
package com.almerel.android.ui.profilecompletion.data

data class ProfileCompletionStepHeader(
    val title: String,
    val description: String
)
