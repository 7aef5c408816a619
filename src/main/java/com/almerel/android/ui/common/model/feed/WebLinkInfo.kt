/*
 * Data holder pairing a link string with a position given as a pair of Ints.
 */
package com.almerel.android.ui.common.model.feed

data class WebLinkInfo(val link: String, val position: Pair<Int, Int>)
