/*
 * Holds a user id, a position and a request page, with value equality.
 */
package com.almerel.android.ui.home.v2.profile.data

data class OpenPost(val userId: String, val position: Int, val requestPage: Int)
