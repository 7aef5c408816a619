package com.almerel.android.ui.home.presenter

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.ui.navigation.common.NavigationAction
import com.almerel.android.util.isInnerDeeplink
import com.almerel.android.util.isNestedDeeplink
import kotlinx.coroutines.withContext

/**
 * Dispatches a nested or inner deeplink to its navigation target.
 */
internal suspend fun handleDeeplinkBody(self: HomeActivityPresenter, url: Url, additionalData: String?) {
    // Nested is tested first, so a url matching both checks takes the nested path. A url matching
    // neither is ignored.
    when {
        url.isNestedDeeplink() -> {
            // The action is resolved in the caller's context. Only the navigation itself is
            // switched to uiContext.
            val action = self.getNavigationAction(url, additionalData)
            when (action) {
                is NavigationAction.FragmentNavigation -> {
                    DeviceLog.d("Deeplink", "NewNav handleDeeplink ${action.destinationId} , ${action.arguments}")
                    withContext(self.uiContext) {
                        navigateToFragment(self, action)
                    }
                }

                is NavigationAction.TabNavigation -> {
                    withContext(self.uiContext) {
                        navigateToTab(self, action)
                    }
                }

                else -> {
                    withContext(self.uiContext) {
                        handleOtherDeeplink(self, url, additionalData)
                    }
                }
            }
        }

        url.isInnerDeeplink() -> {
            // An inner deeplink not applicable to the user type is dropped without any feedback.
            if (self.isDeeplinkApplicableForUserType(url)) {
                withContext(self.uiContext) {
                    handleInnerDeeplink(self, url, additionalData)
                }
            }
        }
    }
}

/**
 * The destination opens inside the current tab's navigation graph.
 */
private fun navigateToFragment(self: HomeActivityPresenter, action: NavigationAction.FragmentNavigation) {
    self.presenterView?.goToNestedNavigation(action.destinationId, action.arguments)
}

private fun navigateToTab(self: HomeActivityPresenter, action: NavigationAction.TabNavigation) {
    self.presenterView?.goToBottomNav(action.itemMenuId, action.arguments)
}

/**
 * A nested deeplink that resolved to no tab or graph destination (e.g. the profile could not be
 * fetched) opens in the generic post host instead.
 */
private fun handleOtherDeeplink(self: HomeActivityPresenter, url: Url, source: String?) {
    self.presenterView?.goToPostActivity(url, source)
}

/**
 * Inner deeplinks have no destination in the home graph; they open in the generic post host.
 */
private fun handleInnerDeeplink(self: HomeActivityPresenter, url: Url, source: String?) {
    self.presenterView?.goToPostActivity(url, source)
}
