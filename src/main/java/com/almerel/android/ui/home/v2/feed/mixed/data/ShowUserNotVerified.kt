/*
 * ShowOptions singleton with no payload, compared by type or identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowUserNotVerified : ShowOptions()
