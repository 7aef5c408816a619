/*
 * A UiState carrying a thumbnail string and a link. As a plain class, instances are compared by
 * identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class HireIntroScreen(val thumbnail: String, val link: String) : UiState()
