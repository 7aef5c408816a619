/*
 * Navigation request carrying a required post id and a nullable media id.
 */
package com.almerel.android.ui.common.model.navigation

class GotoMixedCanvasSimilarPosts(val postId: String, val mediaId: String?) : NavigationTo()
