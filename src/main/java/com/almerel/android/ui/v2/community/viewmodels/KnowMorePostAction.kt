/*
 * Logs the Know more tooltip click, then publishes the given Url through showKnowMorePost.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.deeplink.handler.Url

internal class KnowMorePostAction(
    private val viewModel: CommunityViewModel,
    private val url: Url
) {
    operator fun invoke() {
        viewModel.analyticsHelper.logEvent("discussion tooltip click on Know more")
        viewModel.showKnowMorePost.value = url
    }
}
