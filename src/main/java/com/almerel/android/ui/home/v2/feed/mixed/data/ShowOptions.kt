/*
 * Sealed root, so its subclasses must share this package and module and a when over it can be
 * exhaustive.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class ShowOptions
