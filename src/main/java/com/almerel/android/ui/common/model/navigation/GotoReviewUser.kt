/*
 * Navigation request that carries a review path string together with a source string.
 */
package com.almerel.android.ui.common.model.navigation

class GotoReviewUser(val reviewPath: String, val source: String) : NavigationTo()
