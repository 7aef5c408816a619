/*
 * Navigation target that opens a YouTube link along with its post id.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

class GoToYoutubeLink(
    val youtubeLink: String,
    val postId: String
) : AnswersNavigationTo()
