/*
 * A footer state with no fields, declared as an object so there is only one shared
 * MixedFeedFooterData instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object FeedFinished : MixedFeedFooterData()
