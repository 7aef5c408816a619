/*
 * NavigationTo carrying a start position, data type, source, id, request page and a nullable adId.
 */
package com.almerel.android.ui.common.model.navigation

class GoToCommonFeedPost(
    val startPosition: Int,
    val dataType: String,
    val source: String,
    val id: String,
    val requestPage: Int,
    val adId: String?
) : NavigationTo()
