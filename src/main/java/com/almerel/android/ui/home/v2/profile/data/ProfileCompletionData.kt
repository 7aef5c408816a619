/*
 * Pairs a completion percent with its type; percent is not range-checked.
 */
package com.almerel.android.ui.home.v2.profile.data

data class ProfileCompletionData(val percent: Int, val completionType: CompletionType)
