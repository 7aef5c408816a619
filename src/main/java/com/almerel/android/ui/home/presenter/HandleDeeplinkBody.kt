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
        isNestedDeeplink(url) -> {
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

        isInnerDeeplink(url) -> {
            // An inner deeplink not applicable to the user type is dropped without any feedback.
            if (self.isDeeplinkApplicableForUserType(url)) {
                withContext(self.uiContext) {
                    handleInnerDeeplink(self, url, additionalData)
                }
            }
        }
    }
}
