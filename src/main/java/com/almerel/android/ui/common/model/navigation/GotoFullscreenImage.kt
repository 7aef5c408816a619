/*
 * Navigation request holding a list of image urls and the position in that list to show first.
 */
package com.almerel.android.ui.common.model.navigation

class GotoFullscreenImage(val url: List<String>, val initialPosition: Int) :
    NavigationTo()
