/*
 * NavigationTo holding a url and a source string, both of them non-null.
 */
package com.almerel.android.ui.common.model.navigation

class GoToOutReachFlow(val url: String, val source: String) : NavigationTo()
