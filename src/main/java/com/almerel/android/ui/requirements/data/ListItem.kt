/*
 * Sealed base with no members, so its subclasses must share this package and module.
 */
package com.almerel.android.ui.requirements.data

sealed class ListItem
