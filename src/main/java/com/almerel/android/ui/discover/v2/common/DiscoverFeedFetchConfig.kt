/*
 * Bundles the flags that getContents reads to decide reset, clearing and paging.
 */
package com.almerel.android.ui.discover.v2.common

data class DiscoverFeedFetchConfig(
    val isPagination: Boolean,
    val showFilter: Boolean,
    val swipeToRefresh: Boolean
)
