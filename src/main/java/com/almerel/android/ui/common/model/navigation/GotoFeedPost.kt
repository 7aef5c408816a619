/*
 * Navigation request for a feed post, with a Long start point, a nullable url and a source.
 */
package com.almerel.android.ui.common.model.navigation

class GotoFeedPost(val id: String, val startFrom: Long, val url: String?,val source: String) : NavigationTo()
