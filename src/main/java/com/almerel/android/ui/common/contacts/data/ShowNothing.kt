/*
 * Singleton display state under which the mutual contacts area shows nothing.
 */
package com.almerel.android.ui.common.contacts.data

object ShowNothing : MutualDisplayState()
