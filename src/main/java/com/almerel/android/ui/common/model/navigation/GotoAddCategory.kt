/*
 * Singleton NavigationTo with no payload, referenced directly rather than constructed.
 */
package com.almerel.android.ui.common.model.navigation

object GotoAddCategory : NavigationTo()
