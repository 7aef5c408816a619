package com.almerel.android.ui.home.presenter

import android.os.Bundle
import kotlin.Pair

internal fun initBottomNavPagesView(
    self: HomeActivityPresenter,
    shouldSetUpSelectedItem: Pair<Int, Bundle?>
) {
    // The pair is the profile tab's start destination and its arguments; null presenterView
    // skips.
    self.presenterView?.initBottomNavPages(shouldSetUpSelectedItem)
}
