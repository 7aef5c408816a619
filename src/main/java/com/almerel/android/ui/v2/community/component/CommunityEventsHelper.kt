/*
 * Wraps EventDispatcher for community screens and adds nothing beyond passing the analytics
 * helper.
 */
package com.almerel.android.ui.v2.community.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher

class CommunityEventsHelper(
    analyticsHelper: AnalyticsHelper
) : EventDispatcher(analyticsHelper)
