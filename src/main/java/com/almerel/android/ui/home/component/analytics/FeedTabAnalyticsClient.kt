/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.almerel.android.ui.home.component.analytics

interface FeedTabAnalyticsClient {
}
