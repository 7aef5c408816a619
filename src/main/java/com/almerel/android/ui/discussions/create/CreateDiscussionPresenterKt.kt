/*
 * Declares a string prefix constant shared by this discussion-creation package.
 */
package com.almerel.android.ui.discussions.create

const val COMMUNITY_PREFIX = "community_"
