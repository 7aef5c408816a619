/*
 * The sealed root for header states, so a when over its subtypes can be exhaustive without an else
 * branch.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class MixedFeedHeaderData
