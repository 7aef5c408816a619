/*
 * Holds one dialog choice: its label, an optional icon, and its click action.
 */
package com.almerel.android.util

data class DialogOption(val option: String, val icon: Int? = null, val clickListener: () -> Unit)
