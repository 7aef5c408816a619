/*
 * Sealed root for product list entries, so a `when` over them can be checked for exhaustiveness.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class ProductListItem
