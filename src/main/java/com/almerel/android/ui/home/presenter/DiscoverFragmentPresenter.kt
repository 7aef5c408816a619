/*
 * Presents a discover screen: it initialises the view on attach and logs analytics events for tab
 * clicks and back presses. It holds no state of its own.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.ui.home.mvp.DiscoverMvp
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class DiscoverFragmentPresenter @Inject constructor(
        @Named("IO") private val ioContext: CoroutineContext,
        private val analyticsHelper: AnalyticsHelper

) : BaseCoroutinePresenter<DiscoverMvp.View>(ioContext), DiscoverMvp.Presenter {
    override fun onTabClicked(pos: Int) {
        // Position 0 logs the content event; any other position, negative ones included, logs the
        // people event.
        analyticsHelper.logEvent(if (pos == 0) "click on content" else "click on people")
    }

    override fun onBackPressed() {
        analyticsHelper.logEvent("tag back clicked")
    }

    override fun onAttachView(presenterView: DiscoverMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initViews()
    }
}
