/*
 * NavigationTo carrying a single non-null source string that is set at construction.
 */
package com.almerel.android.ui.common.model.navigation

class GoToProfileCompletion(val source: String) : NavigationTo()
