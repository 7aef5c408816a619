/*
 * Passes the given bottom navigation config to the presenter's view, skipping when presenterView
 * is null.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.ui.home.component.data.BottomNavDataConfig

internal fun showBottomNavConfig(self: HomeActivityPresenter, config: BottomNavDataConfig) {
    self.presenterView?.showBottomNavOptions(config)
}
