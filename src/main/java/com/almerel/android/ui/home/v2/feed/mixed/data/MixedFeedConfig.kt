/*
 * Holds an optional title, plus a link and a totalCount string that both default to null when
 * omitted.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class MixedFeedConfig(val title: String?, val link: String? = null, val totalCount: String? = null)
