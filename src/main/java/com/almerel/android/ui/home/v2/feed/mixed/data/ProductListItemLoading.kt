/*
 * Singleton product list entry with no data; every reference is the same instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ProductListItemLoading : ProductListItem()
