/*
 * ShowOptions singleton with no payload, so it takes no construction arguments.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowWANotInstalled : ShowOptions()
