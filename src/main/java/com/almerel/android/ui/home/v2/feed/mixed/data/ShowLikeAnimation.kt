/*
 * ShowOptions value pairing a list position with an integer view id.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowLikeAnimation(
    val position: Int,
    val viewId: Int
) : ShowOptions()
