/*
 * A MixedFeedHeaderData case holding a description string. As a plain class, two instances compare
 * by identity, not by text.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class DescriptionHeader(val description: String) : MixedFeedHeaderData()
