/*
 * ShowOptions value pairing a display name with a list position, compared by identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowConfirmMute(val name: String, val position: Int) : ShowOptions()
