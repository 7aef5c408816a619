/*
 * A header state with no fields, declared as an object so there is only one shared
 * MixedFeedHeaderData instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object MixedFeedInto : MixedFeedHeaderData()
