/*
 * Passes each nullable pair of two strings unchanged to the fragment's showProfileImage.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class ProfileImageObserver(private val receiver: CreatePostPreviewFragment): (Pair<String, String>?) -> Unit {
    override fun invoke(p1: Pair<String, String>?) {
        receiver.showProfileImage(p1)
    }
}
