/*
 * Stateless singleton ShowOptions value with no fields.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowFollowFriends : ShowOptions()
