/*
 * Answers user-role questions from a User and values in KVStorage: home owner, guest, onboarded
 * and SP status, whether to save on navigation, and which profile link to build.
 */
package com.almerel.android.util

import com.almerel.android.domain.model.UserType
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.extensions.isHomeOwner
import com.almerel.android.util.extensions.isNotHomeOwner

/**
 * Compares the stored USER_TYPE with HOME_OWNER's ordinal as text, and otherwise checks the stored
 * profile model.
 */
fun isHomeOwner(kvStorage: KVStorage) = kvStorage.getInt("USER_TYPE")
    .toString() == UserType.HOME_OWNER.ordinal.toString() || kvStorage.getModel(
    "user_profile", User::class.java
).isHomeOwner()

/**
 * A null user or one with a blank mobile counts as a guest.
 */
fun isGuestUser(user: User?) = user?.mobile.isNullOrBlank()

fun isHomeOwner(kvStorage: KVStorage, user: User?) =
    user.isHomeOwner() || isHomeOwner(kvStorage)

fun isUserOnboarded(kvStorage: KVStorage, user: User) =
    kvStorage.getBoolean("user_onboarded") && user.onboarded

fun isSaveOnNavigation(kvStorage: KVStorage, user: User?): Boolean {
    // An unset USER_TYPE of -1 or a missing professionId means save; otherwise the home-owner
    // check decides.
    return if (kvStorage.getInt("USER_TYPE") == -1 || user?.professionId == null
    ) {
        true
    } else {
        isHomeOwner(kvStorage, user)
    }
}


/**
 * Uses the stored profile path when present, otherwise a path built from the user id.
 */
fun getProfileUrl(user: User?) = if (user?.profileUrl != null) {
    "https://profiles.example${user.profileUrl}"
} else {
    "https://profiles.example/users/${user?.id}"
}

fun isShopInNavEnabled(kvStorage: KVStorage) = kvStorage.getBoolean("is_shop_in_nav_enabled")

/**
 * SP requires a non-guest who is not a home owner.
 */
fun isUserSP(user: User): Boolean {
    return !isGuestUser(user) && user.isNotHomeOwner()
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("isGuestUserOf")
fun User?.isGuestUser() = isGuestUser(this)
