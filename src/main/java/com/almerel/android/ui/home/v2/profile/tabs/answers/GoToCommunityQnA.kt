/*
 * Navigation target that opens the community Q&A at a given Url.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import com.almerel.android.deeplink.handler.Url

class GoToCommunityQnA(val url: Url) : AnswersNavigationTo()
