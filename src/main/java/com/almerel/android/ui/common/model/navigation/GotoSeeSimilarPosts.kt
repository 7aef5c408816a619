/*
 * Navigation request carrying a required post id and a nullable media id for similar posts.
 */
package com.almerel.android.ui.common.model.navigation

class GotoSeeSimilarPosts(val postId: String, val mediaId: String?) : NavigationTo()
