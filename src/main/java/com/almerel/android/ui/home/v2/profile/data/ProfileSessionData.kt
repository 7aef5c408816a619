/*
 * Mutable session holder; userMap is a val, but its contents can still change.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.network.model.User

data class ProfileSessionData(
    var user: User? = null,
    var reviewSource: String = "direct",
    val userMap: HashMap<String, User> = hashMapOf(),
)
