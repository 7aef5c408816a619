/*
 * Initial navigation target by id, with an options map whose values cannot be null.
 */
package com.almerel.android.ui.v3.onboard.model

class DefaultNavigationWithOption(
        val navigatorId: Int,
        val options: Map<String, Any>
) : InitialOnboardNavigation()
