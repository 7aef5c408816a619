/*
 * NavigationTo holding a youtubeLink string together with a post id and a source.
 */
package com.almerel.android.ui.common.model.navigation

class GoToYoutubeLink(val youtubeLink: String, val postId: String, val source: String) : NavigationTo()
