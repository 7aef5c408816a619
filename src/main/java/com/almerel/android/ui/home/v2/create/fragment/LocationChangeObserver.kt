/*
 * Forwards each location string, which may be null, unchanged to the fragment's
 * handleLocationChange.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class LocationChangeObserver(private val receiver: CreatePostPreviewFragment): (String?) -> Unit {
    override fun invoke(location: String?) {
        receiver.handleLocationChange(location)
    }
}
