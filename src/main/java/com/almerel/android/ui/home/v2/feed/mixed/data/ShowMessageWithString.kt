/*
 * ShowOptions case that carries only a plain message string.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowMessageWithString(
    val message: String
) : ShowOptions()
