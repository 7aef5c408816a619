/*
 * Sealed base for what the mutual contacts area should display.
 */
package com.almerel.android.ui.common.contacts.data

sealed class MutualDisplayState
