package com.almerel.android.util.extensions

import com.almerel.android.network.model.User

/**
 * A null user is never a home owner; profession id 13 or saved type "ho" is enough.
 */
fun User?.isHomeOwner() =
    this?.professionId == 13 || this?.savedUserType == "ho"

/**
 * Null users and profession ids 13, 8 and 0 all give false.
 */
fun User?.isServiceProvider() =
    this != null && professionId != 13 && professionId != 8 && professionId != 0

fun User?.isNotHomeOwner() =
    this != null && professionId != 13 && professionId != 0

fun User?.isGuestUser() =
    this != null && mobile.isNullOrBlank()

/**
 * A null user is not a guest, so this returns true for null.
 */
fun User?.isNotGuestUser() = !this.isGuestUser()

fun User?.isWorkLocationUpdated(): Boolean = this?.tags?.isWorkLocationUpdated == true

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("isGuestUserOf")
fun isGuestUser(user: User?) = user.isGuestUser()
