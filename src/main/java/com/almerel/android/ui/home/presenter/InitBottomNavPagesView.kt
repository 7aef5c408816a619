package com.almerel.android.ui.home.presenter

import android.os.Bundle
import androidx.annotation.IdRes
import kotlin.Pair

internal fun initBottomNavPagesView(
    self: HomeActivityPresenter,
    shouldSetUpSelectedItem: Pair<@IdRes Int, Bundle?>?
) {
    // A null pair is passed to the view unchanged; null presenterView skips.
    self.presenterView?.initBottomNavPages(shouldSetUpSelectedItem)
}
